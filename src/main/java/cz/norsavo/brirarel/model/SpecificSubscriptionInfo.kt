/*
 * Holds one subscription offer: its price in micros and as formatted text, offer token, trial
 * details, currency and text.
 */
package cz.norsavo.brirarel.model

data class SpecificSubscriptionInfo(
    val priceAmountMicros: Long,
    val formattedPrice: String,
    val offerToken: String,
    val isTrial: Boolean,
    val trialBillingPeriod: String?,
    val currency: String,
    val textInfo: String
)
