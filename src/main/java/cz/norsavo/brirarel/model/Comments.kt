package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * An absent id becomes -1, and an absent response becomes an empty one.
 */
@JsonClass(generateAdapter = true)
data class Comments(
    @Json(name = "id") val id: Long = -1,
    @Json(name = "response") val response: CommentsResponse = CommentsResponse()
)
