/*
 * Holds chat visibility, which defaults to Friends when the JSON leaves it out.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChatPrivacy(
    @Json(name = "visibility") val visibility: ModelProfileVisibility = ModelProfileVisibility.Friends
)
