package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.presentation.MentionItem

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * emitAll forwards every list the chosen flow emits, so one query may update the mentions more
 * than once.
 */
internal class MentionFlatMapper(private val impl: PoemDetailFacadeImpl) {
    // Without a query there is nothing to look up, so an empty list is emitted.
    suspend fun emitMentions(
        collector: FlowCollector<List<MentionItem>>,
        name: String?
    ) = collector.emitAll(
        name?.let { PoemDetailFacadeImpl.userFetchingFlow(impl, name) }
            ?: PoemDetailFacadeImpl.emptyListFlow()
    )
}
