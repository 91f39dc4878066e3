/*
 * Describes one banner from the network: a required id and type, plus an optional image, texts and
 * button link.
 */
package cz.norsavo.brirarel.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerResponse(
    @Json(name = "id") val id: Long,
    @Json(name = "type") val type: String,
    @Json(name = "header_image") val image: BannerImageResponse?,
    @Json(name = "title") val title: String?,
    @Json(name = "message") val message: String?,
    @Json(name = "button_title") val button: String?,
    @Json(name = "button_url") val link: String?
) {
    /**
     * True when something visible is set; link, id and type alone never make a banner valid.
     */
    fun isValid() = image != null || title != null || message != null || button != null
}
