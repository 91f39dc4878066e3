/*
 * Wraps a LanguagesResponse and an id, both defaulted when absent.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Languages(val response: LanguagesResponse = LanguagesResponse(), val id: Int = 0)
