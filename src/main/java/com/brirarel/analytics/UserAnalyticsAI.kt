/*
 * Logs follow and block actions to the collector.
 */
package com.brirarel.analytics

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent

class UserAnalyticsAI(

    private val collector: AnalyticsCollector

) : UserAnalytics {

    override fun onFollow() {

        collector.logEvent("follow_user_v2")

    }

    override fun onBlock(userId: Long, isBlocked: Boolean) {

        // blocked carries isBlocked, so block and unblock share this event name and differ only in
        // that flag.
        collector.logEvent(event = "block_user_v2", params = buildMap<String, Any?> {
            put("entity_id", userId)
            put("blocked", isBlocked)
        })

    }

}
