/*
 * Forwards each purchase to every wrapped implementation in order; with none, no event is sent.
 */
package com.brirarel.analytics

class SubscriptionAnalyticsCombiner(

    private vararg val sources: SubscriptionAnalytics

) : SubscriptionAnalytics {

    override fun onBuySubscription(productId: String) {

        sources.forEach { src -> src.onBuySubscription(productId) }

    }

}
