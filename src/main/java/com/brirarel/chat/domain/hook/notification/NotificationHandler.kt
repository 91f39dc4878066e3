/*
 * Contract for building a notification from a message and its thread, where null means no
 * notification; from gives the base builder.
 */
package com.brirarel.chat.domain.hook.notification

import android.content.Context
import androidx.core.app.NotificationCompat
import sdk.chat.core.dao.Message
import sdk.chat.core.dao.Thread

interface NotificationHandler {

    fun handle(message: Message, thread: Thread): NotificationCompat.Builder?

    companion object {
        fun from(context: Context): NotificationHandler =
            NotificationHandlerImpl(context)
    }
}
