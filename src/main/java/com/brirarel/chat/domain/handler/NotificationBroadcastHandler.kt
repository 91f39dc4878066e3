package com.brirarel.chat.domain.handler

import android.content.Context
import android.content.Intent
import com.brirarel.chat.domain.hook.NotificationHook
import sdk.chat.core.dao.Keys
import sdk.chat.core.hook.HookEvent
import sdk.chat.core.push.BroadcastHandler
import sdk.chat.core.session.ChatSDK

/**
 * Turns a chat push into the message and thread it is about and hands them to the notification hook,
 * as a received message would. A push about a thread or message this device does not know is not
 * handled.
 */
class NotificationBroadcastHandler(private val hook: NotificationHook) : BroadcastHandler {

    override fun onReceive(context: Context, intent: Intent): Boolean {
        val db = ChatSDK.db() ?: return false
        val thread = intent.getStringExtra(Keys.PushKeyThreadEntityID)?.let(db::fetchThreadWithEntityID) ?: return false
        val message = intent.getStringExtra(Keys.PushKeyMessageEntityID)?.let(db::fetchMessageWithEntityID) ?: return false
        hook.execute(mapOf(HookEvent.Message to message, HookEvent.Thread to thread))
        return true
    }
}
