/*
 * Contract for the chat backend: implementations provide token lookup and user search, while
 * logout and stop have shared defaults. Logout deletes stored public keys and logs out of the chat
 * auth, then stops; stopping halts the SDK, signs out of Firebase and closes ChatControl.
 */
package com.brirarel.chat.data

import com.google.firebase.auth.FirebaseAuth
import com.brirarel.arch.tool.await
import com.brirarel.chat.domain.control.ChatControl
import com.brirarel.chat.model.ChatAuthentication
import com.brirarel.chat.model.User
import com.rallemex.grimoire.talisman.seal.Seal
import sdk.chat.core.session.ChatSDK

interface ChatRepository {
    suspend fun onTokenRequest(): ChatAuthentication?

    suspend fun onLogout() {
        ChatSDK.db()?.let {
            // Errors are caught so later steps still run; the Seal value is discarded.
            try {
                it.deleteAllPublicKeys()
                Seal.success(Unit)
            } catch (e: Throwable) {
                Seal.failure(e)
            }
        }
        ChatSDK.auth()?.let {
            try {
                it.logout().await()
                Seal.success(Unit)
            } catch (e: Throwable) {
                Seal.failure(e)
            }
        }
        onStop()
    }

    suspend fun onStop() {
        val sdk = ChatSDK.shared()
        try {
            sdk.stop()
            Seal.success(Unit)
        } catch (e: Throwable) {
            Seal.failure(e)
        }

        FirebaseAuth.getInstance().signOut()

        ChatControl.close()
    }

    suspend fun onSearch(query: String): List<User.Other>
}
