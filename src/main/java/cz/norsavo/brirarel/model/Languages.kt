package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Missing keys fall back to an empty response and id 0.
 */
@JsonClass(generateAdapter = true)
data class Languages(
    @Json(name = "response")
    val response: LanguagesResponse = LanguagesResponse(),
    @Json(name = "id")
    val id: Int = 0
)
