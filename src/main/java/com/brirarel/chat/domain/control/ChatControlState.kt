package com.brirarel.chat.domain.control

/**
 * What the app shows of the chat: messageCount threads with unread messages, isAvailable while a
 * signed-in chat runs.
 */
data class ChatControlState(
    val messageCount: Int,
    val isAvailable: Boolean
)
