/*
 * Pairs an optional reason id with required reason text for JSON.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeleteReasonRequest(
    @Json(name = "reason")
    val reason: Long?,
    @Json(name = "reason_text")
    val reason_text: String,
)
