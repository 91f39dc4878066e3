/*
 * Bundles an authentication token with the User.Self it belongs to.
 */
package com.brirarel.chat.model

data class ChatAuthentication(
    val token: String,
    val user: User.Self
)
