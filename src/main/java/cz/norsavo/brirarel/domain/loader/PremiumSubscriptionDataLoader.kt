/*
 * Declares a suspending load of the premium subscription response, which may be null.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.model.PremiumSubscriptionResponse

interface PremiumSubscriptionDataLoader {
    suspend fun load(): PremiumSubscriptionResponse?
}
