/*
 * Turns a hook event into a posted notification, letting the handler chain build it or veto it.
 */
package com.brirarel.chat.domain.hook

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import com.brirarel.chat.domain.hook.notification.NotificationHandler
import sdk.chat.core.dao.Message
import sdk.chat.core.dao.Thread
import sdk.chat.core.hook.Executor
import sdk.chat.core.hook.HookEvent

class NotificationHook(
    private val context: Context,
    private val handler: NotificationHandler,
) : Executor {

    override fun execute(data: Map<String?, Any>?) {
        // A missing map, or a message or thread entry that is absent or of the wrong type, ends
        // the call without posting anything.
        data ?: return
        val message = data[HookEvent.Message] as? Message ?: return
        val thread = data[HookEvent.Thread] as? Thread ?: return
        val builder = handler.handle(message, thread) ?: return
        val compat = NotificationManagerCompat.from(context)
        // The thread id doubles as the notification id, so a newer message in the same thread
        // replaces that thread's earlier notification.
        compat.notify(thread.id.toInt(), builder.build())
    }
}
