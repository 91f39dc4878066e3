/*
 * Wraps a flow of query strings so that collecting it runs a related-users lookup for each string
 * emitted.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.ProfileResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RelatedUsersFlow(
    private val source: Flow<String?>,
    private val impl: PoemDetailFacadeImpl
) : Flow<Result<ProfileResponse>> {

    /**
     * The source is collected only when this flow is collected, and again on every new collection.
     */
    override suspend fun collect(collector: FlowCollector<Result<ProfileResponse>>) =
        source.collect(RelatedUsersCollector(collector, impl))
}
