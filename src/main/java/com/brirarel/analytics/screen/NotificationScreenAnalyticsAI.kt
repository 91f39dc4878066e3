/*
 * Maps each notification-screen callback to one collector event. The event carries the user ID
 * under user_id and, where one is given, the notification ID under entity_id. All five callbacks
 * send an event, including the entering and leaving callbacks that
 * NotificationScreenAnalyticsFirebase leaves empty.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector

internal class NotificationScreenAnalyticsAI(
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

    /**
     * Closing the screen is recorded under the collapse event name, and opening it under the
     * expand event name.
     */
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

    /**
     * The entering and leaving events use names without the _v2 suffix that the other events here
     * carry.
     */
    override fun onEnteringScreen(userId: Long, notificationId: Long) {
        collector.logEvent(
            "notification_in",
            buildMap<String, Any?> {
                put("user_id", userId)
                put("entity_id", notificationId)
            }
        )
    }

    override fun onLeavingScreen(userId: Long, notificationId: Long) {
        collector.logEvent(
            "notification_out",
            buildMap<String, Any?> {
                put("user_id", userId)
                put("entity_id", notificationId)
            }
        )
    }
}
