/*
 * Wraps the list of banners found under the "banners" key.
 */
package cz.norsavo.brirarel.model.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannersResponse(
    @Json(name = "banners") val banners: List<BannerResponse>,
)
