package com.brirarel.chat.domain.auth

import com.brirarel.arch.tool.await
import com.brirarel.chat.model.ChatAuthentication
import sdk.chat.core.handlers.AuthenticationHandler

internal class ChatAuthUserGuard(
    private val auth: ChatAuth,
    private val authHandler: () -> AuthenticationHandler
) : ChatAuth {

    // Yields null when the signed-in user already matches; otherwise logs out first.
    override suspend fun authenticate(): ChatAuthentication? {
        return auth.authenticate()?.let { authentication ->
            authHandler().run {
                // Null when nobody is signed in or no identifier is stored. Null never equals the
                // user's id, so logout runs.
                val activeIdentifier = currentUser()?.metaMap()?.get(ChatAuth.Identifier)
                val expectedIdentifier = authentication.user.id.toString()

                if (activeIdentifier != expectedIdentifier) {
                    // Awaited so the old session ends before the outer login step starts.
                    logout().await()
                    authentication
                } else {
                    // A match gives null, so login and metadata are skipped.
                    null
                }
            }
        }
    }
}
