/*
 * Adapts the app's stored settings and feature flags to the chat library's preferences base class,
 * deciding whether chat is shown and whether its popup was already seen.
 */
package cz.norsavo.brirarel.domain.config

import android.content.Context
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.domain.repository.MiscRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatPreferences(context: Context, private val repository: MiscRepository, private val feature: ConfigFeature) : com.brirarel.chat.data.ChatPreferences(context) {
    override suspend fun isEnabled(): Boolean {
        // A failed settings fetch yields false, as does an invalid paid subscription for a
        // logged-in user.
        return repository.fetchSettings().map { settings ->
            settings.isChatEnabled && !feature.shouldShowUnsubscribed()
        }.getOrDefault(false)
    }

    override suspend fun hasSeenPopup(): Boolean = withContext(Dispatchers.Default) {
        // Returns the prior value; after a false read the flag is set, so the next call returns
        // true.
        feature.hasSeenChatConversations().also { seen ->
            if (!seen) feature.setSeenChatConversations()
        }
    }

    override val bucket: String = Constants.FIREBASE_BUCKET
}
