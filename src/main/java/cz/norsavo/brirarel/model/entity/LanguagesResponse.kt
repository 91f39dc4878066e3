/*
 * Holds the Language entries, empty when the languages key is absent.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguagesResponse(val languages: List<Language> = emptyList())
