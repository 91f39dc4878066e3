/*
 * Supplies the PendingIntent that a notification fires when it is tapped, chosen by thread id.
 */
package com.brirarel.chat.domain.hook.notification

import android.app.PendingIntent

interface NotificationHandlerIntentProvider {
    fun getNotificationIntent(threadId: Long): PendingIntent
}
