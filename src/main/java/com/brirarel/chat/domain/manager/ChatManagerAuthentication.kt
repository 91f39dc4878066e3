/*
 * Authenticates once the wrapped manager has created an instance. A null result skips
 * authentication and is returned unchanged.
 */
package com.brirarel.chat.domain.manager

import com.brirarel.chat.domain.auth.ChatAuth

class ChatManagerAuthentication(
    private val manager: ChatManager,
    private val auth: ChatAuth
): ChatManager {
    override suspend fun create(): ChatManager.Wrapped? {
        val result = manager.create()
        if (result != null) {
            auth.authenticate()
        }
        return result
    }
}
