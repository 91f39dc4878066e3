/*
 * Decorates another ChatManager. After the wrapped create() returns non-null, it sets a push
 * broadcast handler that routes through a NotificationHook built from the context and handler.
 * Null results pass through without hooks.
 */
package com.brirarel.chat.domain.manager

import android.content.Context
import com.brirarel.chat.domain.handler.NotificationBroadcastHandler
import com.brirarel.chat.domain.hook.NotificationHook
import com.brirarel.chat.domain.hook.notification.NotificationHandler
import sdk.chat.core.session.ChatSDK

internal class ChatManagerPushHook(
  private val manager: ChatManager,
  private val context: Context,
  private val handler: NotificationHandler,
) : ChatManager {

  override suspend fun create(): ChatManager.Wrapped? {
    val state = manager.create()
    if (state != null) {
      registerHooks()
    }
    return state
  }

  private fun registerHooks() {
    val hook = NotificationHook(context, handler)
    // When ChatSDK.push() returns null, no handler is set and nothing is reported.
    ChatSDK.push()?.setBroadcastHandler(NotificationBroadcastHandler(hook))
  }
}
