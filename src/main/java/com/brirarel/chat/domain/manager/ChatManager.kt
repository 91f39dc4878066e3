/*
 * Defines an asynchronous factory that returns a wrapped chat SDK, or null.
 */
package com.brirarel.chat.domain.manager

import sdk.chat.core.session.ChatSDK

interface ChatManager {
    suspend fun create(): Wrapped?
    class Wrapped(internal val sdk: ChatSDK)
}
