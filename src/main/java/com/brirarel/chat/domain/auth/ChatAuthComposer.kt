/*
 * Nests the auth steps so one authenticate() call fetches the token, checks the user, logs in,
 * then updates metadata.
 */
package com.brirarel.chat.domain.auth

internal class ChatAuthComposer(private val provider: ChatAuthProvider) {

    fun compose(): ChatAuth {
        return ChatAuthCredential(provider.repo())
            .run { ChatAuthUserGuard(this, provider.auth()) }
            .run { ChatAuthLogin(this, provider.auth()) }
            .run { ChatAuthMetadata(this, provider.auth(), provider.core()) }
    }
}
