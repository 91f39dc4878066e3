/*
 * Pairs a chat token with its chat profile. Both fields are required in the JSON.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatTokenResponse(
    @Json(name = "token") val token: String,
    @Json(name = "profile") val profile: Profile.Chat
)
