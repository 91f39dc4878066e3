/*
 * First step of the chain: returns whatever credentials the repository supplies, or null, with no
 * further checks.
 */
package com.brirarel.chat.domain.auth

import com.brirarel.chat.data.ChatRepository
import com.brirarel.chat.model.ChatAuthentication

internal class ChatAuthCredential(private val repo: ChatRepository) : ChatAuth {

    override suspend fun authenticate(): ChatAuthentication? {
        return repo.onTokenRequest()
    }
}
