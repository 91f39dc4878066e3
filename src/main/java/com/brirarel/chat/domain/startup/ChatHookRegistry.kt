/*
 * Registers a synchronous hook with the chat SDK for received messages, wrapping the notification
 * handler built by the composer. If ChatSDK.hook() returns null, nothing is registered and no
 * error is raised.
 */
package com.brirarel.chat.domain.startup

import android.content.Context
import com.brirarel.chat.domain.hook.NotificationHook
import com.brirarel.chat.domain.hook.notification.NotificationHandlerComposer
import sdk.chat.core.hook.Hook
import sdk.chat.core.hook.HookEvent
import sdk.chat.core.session.ChatSDK

class ChatHookRegistry(
        private val context: Context,
        private val composer: NotificationHandlerComposer
) {

    fun registerNotifications() {
        val hook = Hook.sync(NotificationHook(context, composer.compose()))
        ChatSDK.hook()?.addHook(hook, HookEvent.MessageReceived)
    }

}
