/*
 * Pairs a DraftsResponse, defaulting to DraftsResponse(), with an id that defaults to 0.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Drafts(
    val response: DraftsResponse = DraftsResponse(),
    val id: Int = 0
)
