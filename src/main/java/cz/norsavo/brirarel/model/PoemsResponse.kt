/*
 * A Moshi-mapped feed page holding published poems, a count that defaults to the list size, and an
 * optional feed uuid.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoemsResponse(
    @Json(name = "poems")
    val poems: List<Poem.Published> = emptyList(),
    @Json(name = "count")
    val count: Int = poems.size,
    @Json(name = "feed_uuid")
    val uuid: String? = null
)
