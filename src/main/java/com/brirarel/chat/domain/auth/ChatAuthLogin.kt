/*
 * Logs in to the chat SDK with the wrapped step's token, suspending until the SDK call completes.
 */
package com.brirarel.chat.domain.auth

import com.brirarel.arch.tool.await
import com.brirarel.chat.model.ChatAuthentication
import sdk.chat.core.handlers.AuthenticationHandler
import sdk.chat.core.types.AccountDetails

internal class ChatAuthLogin(
    private val auth: ChatAuth,
    private val authHandler: () -> AuthenticationHandler,
) : ChatAuth {

    override suspend fun authenticate(): ChatAuthentication? {
        // A null result skips login; otherwise the same credentials pass on once login finishes.
        return auth.authenticate()?.also { login(it) }
    }

    private suspend fun login(credentials: ChatAuthentication) {
        authHandler().authenticate(AccountDetails.token(credentials.token)).await()
    }
}
