/*
 * Pairs a user id with a list of event maps; Moshi generates its adapter and writes the fields
 * under user_id and events.
 */
package com.brirarel.analytics.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class EventContainer(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "events") val events: List<Map<String, Any?>>
)
