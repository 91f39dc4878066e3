/*
 * Base handler that always returns a fresh builder on the message channel, with the chat icon and
 * auto-cancel set; it ignores the contents of the message and thread.
 */
package com.brirarel.chat.domain.hook.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import com.brirarel.chat.R
import sdk.chat.core.dao.Message
import sdk.chat.core.dao.Thread

internal class NotificationHandlerImpl(
    private val context: Context,
) : NotificationHandler {
    override fun handle(
        message: Message,
        thread: Thread,
    ): NotificationCompat.Builder =
        NotificationCompat.Builder(
            context,
            context.getString(R.string.channel_message_id)
        )
            .setSmallIcon(R.drawable.ic_notification_chat)
            .setAutoCancel(true)
}
