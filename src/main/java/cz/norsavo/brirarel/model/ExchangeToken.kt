/*
 * Moshi model holding one token string, which takes its default when the JSON key is absent.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExchangeToken(
    @Json(name = "exchange_token") val exchangeToken: String = ""
)
