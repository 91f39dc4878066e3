/*
 * Wraps a single required numeric id that Moshi reads from JSON.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceInfo(
    @Json(name = "id")
    val id: Long
)
