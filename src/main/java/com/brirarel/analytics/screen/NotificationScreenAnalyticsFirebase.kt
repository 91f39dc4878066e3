/*
 * Sends the click, close and open notification events to its collector with the same names and
 * parameters as NotificationScreenAnalyticsAI. Its entering and leaving callbacks have empty
 * bodies and send nothing. When both classes sit behind a combiner, only the other source records
 * those two events.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector

internal class NotificationScreenAnalyticsFirebase(
    private val collector: AnalyticsCollector
) : NotificationScreenAnalytics {

    override fun onClick(userId: Long, notificationId: Long) {
        collector.logEvent(
            "notification_clicked_v2",
            buildMap<String, Any?> {
                put("user_id", userId)
                put("entity_id", notificationId)
            }
        )
    }

    override fun onScreenClose(userId: Long) {
        collector.logEvent(
            "notifications_collapse_v2",
            buildMap<String, Any?> {
                put("user_id", userId)
            }
        )
    }

    override fun onScreenOpen(userId: Long) {
        collector.logEvent(
            "notifications_expand_v2",
            buildMap<String, Any?> {
                put("user_id", userId)
            }
        )
    }

    override fun onEnteringScreen(userId: Long, notificationId: Long) {
    }

    override fun onLeavingScreen(userId: Long, notificationId: Long) {
    }
}
