/*
 * Single callback fired when a subscription product is bought, identified by its product id.
 */
package com.brirarel.analytics

interface SubscriptionAnalytics {

    fun onBuySubscription(productId: String)

}
