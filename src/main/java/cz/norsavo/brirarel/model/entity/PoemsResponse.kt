/*
 * Holds published poems with a count that defaults to their size.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PoemsResponse(
    val poems: List<Poem.Published> = emptyList(),
    val count: Int = poems.size
)
