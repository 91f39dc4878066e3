/*
 * Holds an id, defaulting to -1, together with a CommentsResponse that defaults to empty.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Comments(
    val id: Long = -1,
    val response: CommentsResponse = CommentsResponse()
)
