/*
 * Decorator that vetoes a notification when the thread is muted, the message is already delivered
 * or the app is in the foreground; it then returns null without calling the wrapped handler.
 */
package com.brirarel.chat.domain.hook.notification

import androidx.core.app.NotificationCompat
import sdk.chat.core.dao.Message
import sdk.chat.core.dao.Thread
import sdk.chat.core.utils.AppBackgroundMonitor

class NotificationHandlerFilter(
    private val handler: NotificationHandler,
) : NotificationHandler {
    override fun handle(
        message: Message,
        thread: Thread,
    ): NotificationCompat.Builder? {

        if (thread.isMuted) return null
        if (message.isDelivered) return null
        if (!AppBackgroundMonitor.shared().inBackground()) return null

        return handler.handle(message, thread)
    }
}
