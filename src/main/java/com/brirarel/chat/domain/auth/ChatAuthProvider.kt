/*
 * Supplies the repository and lazy SDK handler getters that ChatAuthComposer hands to each chain
 * step.
 */
package com.brirarel.chat.domain.auth

import com.brirarel.chat.data.ChatRepository
import sdk.chat.core.handlers.AuthenticationHandler
import sdk.chat.core.handlers.CoreHandler

interface ChatAuthProvider {
    fun repo(): ChatRepository

    fun auth(): () -> AuthenticationHandler

    fun core(): () -> CoreHandler
}
