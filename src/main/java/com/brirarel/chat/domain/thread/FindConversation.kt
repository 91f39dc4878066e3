/*
 * Searches private threads on the Default dispatcher for one whose members include a user with
 * "identifier" metadata equal to the input as text; yields null when none matches or the thread
 * service is absent.
 */
package com.brirarel.chat.domain.thread

import com.rallemex.grimoire.talisman.UseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sdk.chat.core.dao.Thread
import sdk.chat.core.interfaces.ThreadType
import sdk.chat.core.session.ChatSDK

class FindConversation : UseCase<Long, Thread?> {

    override suspend fun use(input: Long) = withContext(Dispatchers.Default) {
        ChatSDK.thread()?.getThreads(ThreadType.Private)?.find {
            it.users.any { user -> user.metaStringForKey("identifier") == input.toString() }
        }
    }

}
