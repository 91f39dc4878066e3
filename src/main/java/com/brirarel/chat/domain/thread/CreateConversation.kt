/*
 * Creates a one-to-one chat thread with the user whose "identifier" metadata equals the input as
 * text, first searching users on that index.
 */
package com.brirarel.chat.domain.thread

import com.brirarel.arch.tool.await
import com.rallemex.grimoire.talisman.UseCase
import sdk.chat.core.dao.Thread
import sdk.chat.core.dao.User
import sdk.chat.core.session.ChatSDK

class CreateConversation : UseCase<Long, Thread> {

    override suspend fun use(input: Long): Thread {
        // A missing search or thread service gives IllegalArgumentException.
        val user = requireNotNull(tryFindUser(input))
        val threads = requireNotNull(ChatSDK.thread())
        return threads.create1to1Thread(user, null).await()
    }

    private suspend fun tryFindUser(id: Long): User? {
        val search = ChatSDK.search() ?: return null
        // For input 42 the query is "42", and first throws NoSuchElementException if no returned
        // user has identifier "42".
        return search.usersForIndexes(id.toString(), listOf("identifier"))
                .toList()
                .await()
                .first { user ->
                    user.metaStringForKey("identifier") == id.toString()
                }
    }

}
