/*
 * Decorator that attaches a tap intent for the message's thread to the wrapped handler's builder;
 * when that result is null, the provider is never called.
 */
package com.brirarel.chat.domain.hook.notification

import androidx.core.app.NotificationCompat
import sdk.chat.core.dao.Message
import sdk.chat.core.dao.Thread

class NotificationHandlerClick(
    private val handler: NotificationHandler,
    private val provider: NotificationHandlerIntentProvider,
) : NotificationHandler {
    override fun handle(
        message: Message,
        thread: Thread,
    ): NotificationCompat.Builder? =
        handler.handle(message, thread)
            ?.setContentIntent(provider.getNotificationIntent(message.threadId))
}
