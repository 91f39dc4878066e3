/*
 * Turns each untyped list of profiles into mention items through adapter.adaptProfiles and passes
 * them on.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.presentation.MentionItem
import cz.norsavo.brirarel.presentation.adapter.DetailAdapter
import cz.norsavo.brirarel.presentation.adapter.adaptProfiles

import kotlinx.coroutines.flow.FlowCollector

internal class ProfileMentionsCollector(
    private val downstream: FlowCollector<List<MentionItem>>,
    private val adapter: DetailAdapter
) : FlowCollector<List<*>> {
    /**
     * Emits exactly one mention list for each input list, and the call suspends until the
     * downstream collector has taken it.
     */
    override suspend fun emit(value: List<*>) =
        downstream.emit(adapter.adaptProfiles(value))
}
