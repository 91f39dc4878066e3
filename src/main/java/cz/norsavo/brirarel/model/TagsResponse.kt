/*
 * Holds the JSON tags list; a missing "tags" key gives an empty list.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TagsResponse(
        @Json(name = "tags") val tags: List<String> = emptyList(),
)
