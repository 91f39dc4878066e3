/*
 * Holds a banner image URL from "url" and an optional one from "url_dark".
 */
package cz.norsavo.brirarel.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerImageResponse(
    @Json(name = "url") val light: String,
    @Json(name = "url_dark") val dark: String?,
)
