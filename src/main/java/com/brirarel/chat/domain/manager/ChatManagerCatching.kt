/*
 * Turns any exception from the wrapped create into a logged error and a null result.
 */
package com.brirarel.chat.domain.manager

import timber.log.Timber

class ChatManagerCatching(
    private val source: ChatManager
): ChatManager {
    override suspend fun create(): ChatManager.Wrapped? = runCatching {
        source.create()
    }.getOrElse {
        Timber.e(it)
        null
    }
}
