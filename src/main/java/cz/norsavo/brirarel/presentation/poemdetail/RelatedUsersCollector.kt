/*
 * For each query string, including null, looks up users related to impl.id and emits the awaited
 * outcome as a Result.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import com.brirarel.arch.tool.awaitCatching

import cz.norsavo.brirarel.model.ProfileResponse

import kotlinx.coroutines.flow.FlowCollector

internal class RelatedUsersCollector(
    private val downstream: FlowCollector<Result<ProfileResponse>>,
    private val impl: PoemDetailFacadeImpl
) : FlowCollector<String?> {
    /**
     * Each lookup must finish before emit returns, so the queries are handled one at a time.
     */
    override suspend fun emit(value: String?) =
        downstream.emit(impl.users.queryRelated(impl.id, value).awaitCatching())
}
