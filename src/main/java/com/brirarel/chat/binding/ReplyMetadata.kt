/*
 * Title, optional image URL and text shown in a reply preview.
 */
package com.brirarel.chat.binding

data class ReplyMetadata(
    val title: String,
    val imageUrl: String?,
    val text: String
)
