/*
 * Pairs published drafts with a count that defaults to the list's size.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DraftsResponse(
    val drafts: List<Poem.Published> = emptyList(),
    val count: Int = drafts.size
)
