package com.brirarel.chat.domain.manager

import sdk.chat.core.session.ChatSDK

// Reuses the shared SDK instance when it is already active
internal class ChatManagerStateGuard(private val manager: ChatManager) : ChatManager {

  override suspend fun create(): ChatManager.Wrapped? {
    val shared = ChatSDK.shared()
    // An active shared SDK short-circuits the chain, so the managers wrapped by this one never
    // run.
    if (shared.isActive) {
      return ChatManager.Wrapped(shared)
    }
    return manager.create()
  }
}
