// Stand-in for the unserved Google Play Billing Library's product and purchase records
// (com.android.billingclient:billing), written from the project's callers
// (domain/repository/SubscriptionSharedFlowImpl and SubscriptionSharedFlowKt, model/SubscriptionInfo).
package com.android.billingclient.api

/** A product of the store's catalog; a subscription lists its offers (base plans and their trial offers). */
class ProductDetails(
    val productId: String,
    val productType: String,
    val title: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    class SubscriptionOfferDetails(
        val basePlanId: String,
        val offerId: String?,
        val offerTags: List<String>,
        val offerToken: String,
        val pricingPhases: PricingPhases,
    )

    class PricingPhases(val pricingPhaseList: List<PricingPhase>)

    /** billingPeriod is an ISO 8601 period such as "P1M"; a price of 0 micros is a free trial phase. */
    class PricingPhase(
        val billingPeriod: String,
        val billingCycleCount: Int,
        val formattedPrice: String,
        val priceAmountMicros: Long,
        val priceCurrencyCode: String,
        val recurrenceMode: Int,
    )

    object RecurrenceMode {
        const val INFINITE_RECURRING = 1
        const val FINITE_RECURRING = 2
        const val NON_RECURRING = 3
    }
}

/** A purchase the user made; the app's server acknowledges it (PlayStoreStandIn.acknowledge). */
class Purchase(
    val orderId: String,
    val purchaseToken: String,
    val products: List<String>,
    val purchaseTime: Long,
) {
    @Volatile
    var isAcknowledged = false
        internal set
}
