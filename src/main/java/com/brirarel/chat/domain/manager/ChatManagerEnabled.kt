/*
 * Returns null while the preference says chat is disabled, and does not call the wrapped manager.
 */
package com.brirarel.chat.domain.manager

import com.brirarel.chat.data.ChatPreferences

class ChatManagerEnabled(
    private val manager: ChatManager,
    private val prefs: ChatPreferences
): ChatManager {
    override suspend fun create(): ChatManager.Wrapped? {
        if (!prefs.isEnabled()){
            return null
        }
        return manager.create()
    }
}
