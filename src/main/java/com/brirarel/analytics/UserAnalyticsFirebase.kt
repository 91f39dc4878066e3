/*
 * Maps user actions to collector events: a follow logs a bare event, and a block logs the user id
 * and the new blocked flag as parameters.
 */
package com.brirarel.analytics

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent

/**
 * User scenario events
 */
class UserAnalyticsFirebase(
    private val collector: AnalyticsCollector
) : UserAnalytics {

    override fun onFollow() {
        collector.logEvent("follow_user_v2")
    }

    override fun onBlock(userId: Long, isBlocked: Boolean) {
        collector.logEvent("block_user_v2") {
            put("entity_id", userId)
            put("blocked", isBlocked)
        }
    }

}
