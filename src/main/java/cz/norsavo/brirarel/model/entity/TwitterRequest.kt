package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Object that is used for parsing server's response to data class.
 */
@JsonClass(generateAdapter = true)
data class TwitterRequest(@Json(name = "redirect_url") val redirectUrl: String,
                          @Json(name = "request_token") val requestToken: TwitterRequestToken)
