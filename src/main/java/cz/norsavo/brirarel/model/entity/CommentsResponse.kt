/*
 * Wraps a list of Comment objects, which defaults to an empty list.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentsResponse(
    val comments: List<Comment> = listOf()
)
