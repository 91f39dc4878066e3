package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because both properties have defaults, an empty JSON object parses to an empty response and id
 * 0.
 */
@JsonClass(generateAdapter = true)
data class Notifications(
    @Json(name = "response") val response: NotificationsResponse = NotificationsResponse(),
    @Json(name = "id") val id: Int = 0
)
