/*
 * Returns the given repository and lambdas that fetch the chat SDK handlers when invoked, throwing
 * IllegalArgumentException if one is null.
 */
package com.brirarel.chat.domain.auth

import com.brirarel.chat.data.ChatRepository
import sdk.chat.core.handlers.AuthenticationHandler
import sdk.chat.core.handlers.CoreHandler
import sdk.chat.core.session.ChatSDK

internal class ChatAuthProviderImpl(private val repo: ChatRepository) : ChatAuthProvider {

    override fun repo(): ChatRepository = repo

    override fun auth(): () -> AuthenticationHandler = { requireNotNull(ChatSDK.auth()) }

    override fun core(): () -> CoreHandler = { requireNotNull(ChatSDK.core()) }
}
