/*
 * Decorates another ChatManager and starts ChatControl when the created SDK is active. Otherwise,
 * including a null result, it closes ChatControl, and the result passes through unchanged.
 */
package com.brirarel.chat.domain.manager

import com.brirarel.chat.domain.control.ChatControl

internal class ChatManagerState(private val manager: ChatManager) : ChatManager {

  override suspend fun create(): ChatManager.Wrapped? {
    val wrapped = manager.create()
    if (wrapped?.sdk?.isActive == true) {
      start()
    } else {
      dispose()
    }
    return wrapped
  }

  private fun dispose() {
    ChatControl.close()
  }

  private fun start() {
    ChatControl.start()
  }
}
