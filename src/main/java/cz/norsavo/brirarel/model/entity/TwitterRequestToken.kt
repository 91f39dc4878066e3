/*
 * Holds the OAuth request token and its secret, read from the JSON keys oauth_token and
 * oauth_token_secret.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TwitterRequestToken(
    @Json(name = "oauth_token")
    val token: String,
    @Json(name = "oauth_token_secret")
    val secret: String,
)
