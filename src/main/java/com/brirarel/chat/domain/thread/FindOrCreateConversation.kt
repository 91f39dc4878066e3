/*
 * Returns the private thread found for a user identifier, creating a one-to-one thread only when
 * the lookup yields null; errors from either use case are rethrown through getOrThrow. The
 * User.Other overload forwards its id.
 */
package com.brirarel.chat.domain.thread

import com.brirarel.chat.model.User
import com.rallemex.grimoire.talisman.UseCase
import com.rallemex.grimoire.talisman.invoke
import com.rallemex.grimoire.talisman.seal.Seal
import com.rallemex.grimoire.talisman.seal.getOrThrow
import sdk.chat.core.dao.Thread

class FindOrCreateConversation(
        private val find: FindConversation,
        private val create: CreateConversation
) : UseCase<Long, Thread> {

    override suspend fun use(input: Long) = find(input).getOrThrow() ?: create(input).getOrThrow()

    suspend operator fun invoke(input: User.Other): Seal<Thread> = invoke(input.id)

}
