package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Both fields have defaults, so JSON missing either key still parses.
 */
@JsonClass(generateAdapter = true)
data class Drafts(
    @Json(name = "response")
    val response: DraftsResponse = DraftsResponse(),
    @Json(name = "id")
    val id: Int = 0
)
