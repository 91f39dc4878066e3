/*
 * Finds, on the Default dispatcher, the current user's stored thread whose database id equals the
 * input, or null when none matches or no database is available.
 */
package com.brirarel.chat.domain.thread

import com.rallemex.grimoire.talisman.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sdk.chat.core.dao.Thread
import sdk.chat.core.session.ChatSDK

class FindThread : UseCase<Long, Thread?> {

    override suspend fun use(input: Long) = withContext(Dispatchers.Default) {
        ChatSDK.db()?.fetchThreadsForCurrentUser()?.find {
            it.id == input
        }
    }

}
