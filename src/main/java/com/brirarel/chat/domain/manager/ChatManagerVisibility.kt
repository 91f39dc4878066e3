/*
 * Creates chat only when the stored visibility ranks above ProfileVisibility.Disabled. Otherwise
 * it returns null without calling the wrapped manager.
 */
package com.brirarel.chat.domain.manager

import com.brirarel.chat.data.ChatPreferences
import com.brirarel.chat.model.ProfileVisibility

internal class ChatManagerVisibility(
  private val manager: ChatManager,
  private val prefs: ChatPreferences,
) : ChatManager {

  override suspend fun create(): ChatManager.Wrapped? {
    return if (prefs.visibility > ProfileVisibility.Disabled) manager.create()
    else null
  }
}
