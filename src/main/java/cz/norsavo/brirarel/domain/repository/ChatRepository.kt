/*
 * Adapts ApiServices and ChatPreferences to the chat library's ChatRepository. Contact search
 * turns server profiles into chat users. Privacy reads and updates copy the server's visibility
 * into prefs. A chat token is requested only after the fetched privacy shows visibility above
 * Disabled. Each network call is wrapped in seal, and an empty list or a default ChatPrivacy is
 * supplied as the fallback where a value must be returned.
 */
package cz.norsavo.brirarel.domain.repository

import com.brirarel.chat.data.ChatPreferences
import com.brirarel.chat.model.ChatAuthentication
import com.brirarel.chat.model.User
import com.rallemex.grimoire.talisman.seal.Seal
import com.rallemex.grimoire.talisman.seal.seal
import com.rallemex.grimoire.talisman.seal.throwableOrThrow
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.ChatPrivacy
import cz.norsavo.brirarel.model.ModelProfileVisibility
import cz.norsavo.brirarel.model.Profile

class ChatRepository(
    private val api: ApiServices,
    private val prefs: ChatPreferences
) : com.brirarel.chat.data.ChatRepository {

    override suspend fun onLogout() {
        super.onLogout()
    }

    override suspend fun onStop() {
        super.onStop()
    }

    override suspend fun onSearch(query: String): List<User.Other> {
        // The throwableOrThrow lambda supplies an empty list as the fallback, so callers get a
        // list rather than an error.
        return seal { api.getChatContacts(query) }.letSuccess { it.users.asUsers() }
            .throwableOrThrow { emptyList() }
    }

    suspend fun updatePrivacy(privacy: ChatPrivacy): Seal<Unit> =
        seal { api.updateChatPrivacy(privacy).body() }.trySuccess {
            prefs.visibility = privacy.visibility.visibility
        }

    override suspend fun onTokenRequest(): ChatAuthentication? {
        // The privacy is fetched first, and it also refreshes prefs. With visibility at or below
        // Disabled, the token endpoint is never called and no authentication is returned.
        if (getPrivacy().visibility <= ModelProfileVisibility.Disabled) return null
        val response = seal { api.getChatToken() }.getOrNull() ?: return null
        return ChatAuthentication(
            token = response.token,
            user = User.Self(
                id = response.profile.id,
                name = response.profile.name,
                picture = response.profile.picture
            )
        )
    }

    private suspend fun getPrivacy(): ChatPrivacy {
        return seal { api.getChatPrivacy() }
            .trySuccess {
                prefs.visibility = it.visibility.visibility
            }
            .throwableOrThrow { ChatPrivacy() }
    }

}

/**
 * Maps one to one, in order. The uid is null for any profile without chat data.
 */
private fun List<Profile.Foreign>.asUsers(): List<User.Other> {
    return map {
        User.Other(
            id = it.id,
            uid = it.chat?.uid,
            name = it.name,
            picture = it.picture
        )
    }
}
