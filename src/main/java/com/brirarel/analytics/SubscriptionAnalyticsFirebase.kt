/*
 * Logs each purchase as subscription_purchase carrying product_id, the same shape
 * SubscriptionAnalyticsAI sends, through its own collector.
 */
package com.brirarel.analytics

import com.brirarel.analytics.collector.AnalyticsCollector

class SubscriptionAnalyticsFirebase(

    private val collector: AnalyticsCollector

) : SubscriptionAnalytics {

    override fun onBuySubscription(productId: String) {

        collector.logEvent(event = "subscription_purchase", params = buildMap<String, Any?> {
            put("product_id", productId)
        })

    }

}
