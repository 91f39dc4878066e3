/*
 * Forwards each notification-screen callback, with its arguments unchanged, to every source passed
 * to the constructor, in argument order. It keeps no state. With zero sources each call does
 * nothing, and an exception thrown by one source stops forwarding to the sources after it.
 */
package com.brirarel.analytics.screen

internal class NotificationScreenAnalyticsCombiner(
    private vararg val sources: NotificationScreenAnalytics
) : NotificationScreenAnalytics {

    override fun onClick(userId: Long, notificationId: Long) {
        sources.forEach { source ->
            source.onClick(userId, notificationId)
        }
    }

    override fun onScreenClose(userId: Long) {
        sources.forEach { source ->
            source.onScreenClose(userId)
        }
    }

    override fun onScreenOpen(userId: Long) {
        sources.forEach { source ->
            source.onScreenOpen(userId)
        }
    }

    override fun onEnteringScreen(userId: Long, notificationId: Long) {
        sources.forEach { source ->
            source.onEnteringScreen(userId, notificationId)
        }
    }

    override fun onLeavingScreen(userId: Long, notificationId: Long) {
        sources.forEach { source ->
            source.onLeavingScreen(userId, notificationId)
        }
    }
}
