package com.brirarel.chat.domain.manager

import com.brirarel.chat.domain.startup.ChatHookRegistry

/**
 * Registers push notifications only when the wrapped create() returns a container. A null result
 * skips registration.
 */
internal class ChatManagerNotifications(private val manager: ChatManager, private val registry: ChatHookRegistry) :
  ChatManager {

  override suspend fun create(): ChatManager.Wrapped? {
    val container = manager.create()
    if (container != null) {
      // We now need to activate the user's push notifications once the SDK has been
      // activated
      registry.registerNotifications()
    }
    return container
  }
}
