/*
 * Final step: once the wrapped chain returns credentials, copies the user's id, name and picture
 * onto the SDK user and pushes it before returning.
 */
package com.brirarel.chat.domain.auth

import com.brirarel.arch.tool.await
import com.brirarel.chat.model.ChatAuthentication
import sdk.chat.core.handlers.AuthenticationHandler
import sdk.chat.core.handlers.CoreHandler

internal class ChatAuthMetadata(
    private val auth: ChatAuth,
    private val authHandler: () -> AuthenticationHandler,
    private val coreHandler: () -> CoreHandler,
) : ChatAuth {

    override suspend fun authenticate(): ChatAuthentication? {
        // Returns the same credentials after update; null skips it.
        return auth.authenticate()?.also { update(it) }
    }

    // Copies the profile onto the signed-in user and pushes it; skipped when nobody is signed in.
    private suspend fun update(credentials: ChatAuthentication) {
        authHandler()
            .currentUser()
            ?.also {
                // The user-guard step reads this key back to detect a user change on the next run.
                it.setMetaValue(ChatAuth.Identifier, credentials.user.id.toString())
                it.setMetaValue("name", credentials.user.name)
                it.setMetaValue("pictureURL", credentials.user.picture)
            }
            ?.run { coreHandler().pushUser().await() }
    }
}
