/*
 * Contract for one authentication step; Identifier is the user-metadata key holding the user id.
 */
package com.brirarel.chat.domain.auth

import com.brirarel.chat.model.ChatAuthentication

interface ChatAuth {
    companion object {
        const val Identifier = "identifier"
    }

    suspend fun authenticate(): ChatAuthentication?
}
