/*
 * Logs a purchase as subscription_purchase with the product id; the event name and key match
 * SubscriptionAnalyticsFirebase exactly.
 */
package com.brirarel.analytics

import com.brirarel.analytics.collector.AnalyticsCollector

class SubscriptionAnalyticsAI(

    private val collector: AnalyticsCollector

) : SubscriptionAnalytics {

    override fun onBuySubscription(productId: String) {

        collector.logEvent(event = "subscription_purchase", params = buildMap<String, Any?> {
            put("product_id", productId)
        })

    }

}
