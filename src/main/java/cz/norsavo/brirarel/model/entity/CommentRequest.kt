/*
 * Two comment request shapes share a text property: Generic has only text, while Reaction adds an
 * id that is serialized as comment_id.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

sealed class CommentRequest(
    val text: String
) {

    @JsonClass(generateAdapter = true)
    class Generic(
        text: String = ""
    ) : CommentRequest(text)

    @JsonClass(generateAdapter = true)
    class Reaction(
        text: String = "",
        @Json(name = "comment_id") val id: Long = -1
    ) : CommentRequest(text)
}
