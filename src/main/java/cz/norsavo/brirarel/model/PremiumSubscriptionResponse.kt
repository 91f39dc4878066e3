/*
 * A Moshi-mapped subscription record in which every field has a default: timestamps -1, strings
 * empty and isValid false. Any subset of its keys can therefore be decoded.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PremiumSubscriptionResponse(
    @Json(name = "valid_from")
    val validFrom: Long = -1L,
    @Json(name = "valid_to")
    val validTo: Long = -1L,
    @Json(name = "platform")
    val platform: String = "",
    @Json(name = "status")
    val status: String = "",
    @Json(name = "level")
    val level: String = "",
    @Json(name = "is_valid")
    val isValid: Boolean = false
)
