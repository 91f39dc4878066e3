/*
 * Decorator that marks the wrapped handler's builder to alert only once, and passes a null result
 * through unchanged.
 */
package com.brirarel.chat.domain.hook.notification

import androidx.core.app.NotificationCompat
import sdk.chat.core.dao.Message
import sdk.chat.core.dao.Thread

class NotificationHandlerAlert(
    private val handler: NotificationHandler,
) : NotificationHandler {
    override fun handle(
        message: Message,
        thread: Thread,
    ): NotificationCompat.Builder? =
        handler.handle(message, thread)?.setOnlyAlertOnce(true)
}
