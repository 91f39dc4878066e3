/*
 * Declares callbacks for notification-screen events, keyed by user ID and, for events about one
 * notification, by the notification ID.
 */
package com.brirarel.analytics.screen

interface NotificationScreenAnalytics {
    fun onClick(userId: Long, notificationId: Long)

    fun onScreenClose(userId: Long)
    fun onScreenOpen(userId: Long)

    fun onEnteringScreen(userId: Long, notificationId: Long)
    fun onLeavingScreen(userId: Long, notificationId: Long)
}
