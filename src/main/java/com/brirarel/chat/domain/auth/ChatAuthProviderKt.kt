/*
 * Declares an empty class with no members.
 */
package com.brirarel.chat.domain.auth

class ChatAuthProviderKt {
}
