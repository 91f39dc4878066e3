/*
 * Holds a list of published poems and a count that defaults to the list's size when absent.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DraftsResponse(
  @Json(name = "drafts") val drafts: List<Poem.Published> = listOf(),
  @Json(name = "count") val count: Int = drafts.size
)
