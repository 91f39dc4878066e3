/*
 * Holds two required strings that Moshi maps to and from snake_case JSON keys.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AcknowledgeSubscriptionInformation(
        @Json(name = "transaction_token")
        val transactionToken: String,
        @Json(name = "subscription_id")
        val subscriptionId: String
)
