/*
 * Reads premium subscription data from the misc repository on the Default dispatcher.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.model.PremiumSubscriptionResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PremiumSubscriptionDataLoaderImpl(
    private val repo: MiscRepository
) : PremiumSubscriptionDataLoader {
    override suspend fun load(): PremiumSubscriptionResponse? =
        withContext(Dispatchers.Default) { repo.fetchPremium().getOrNull() }
}
