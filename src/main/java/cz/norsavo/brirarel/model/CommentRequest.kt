/*
 * Request body holding one comment text, defaulting to an empty string when JSON omits it.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CommentRequest(
    @Json(name = "text") val text: String = ""
)
