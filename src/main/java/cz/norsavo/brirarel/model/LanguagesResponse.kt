/*
 * Holds the language list under the JSON key "languages", and the list is empty when the key is
 * absent.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagesResponse(
    @Json(name = "languages")
    val languages: List<Language> = emptyList()
)
