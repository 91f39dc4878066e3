/*
 * Holds the JSON fields that decide whether a chat action shows: it needs both a uid and
 * permission to chat.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatInfo(
    @Json(name = "firebase_uid") val uid: String? = null,
    @Json(name = "allow_message") val canChat: Boolean = false
) {
    val showAction: Boolean
        get() = uid != null && canChat
}
