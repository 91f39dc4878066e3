/*
 * Wraps a Play Billing client connection in a cold flow and turns product details into month and
 * year plan summaries. billingClientAsFlow creates a client, retries the connection until setup
 * finishes, emits the client once, and keeps the connection open until the collector is cancelled.
 * toSubscriptionInfo picks one offer per base plan and passes each one to getInfoAboutPlan, which
 * derives the price, trial and currency and builds a text dump of the offer's phases.
 */
@file:JvmName("SubscriptionSharedFlowKt")

package cz.norsavo.brirarel.domain.repository

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.model.SpecificSubscriptionInfo
import cz.norsavo.brirarel.model.SubscriptionInfo
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

fun billingClientAsFlow(
    factory: () -> BillingClient
): Flow<BillingClient> = flow {
    // One client is created for each collection and reused on every retry.
    val billingClient = factory.invoke()
    // retry connecting until the service connects
    while (true) {
        // A disconnect before setup finishes arrives as an IOException, and the loop reconnects at
        // once with no delay or attempt cap.
        try {
            // Any setup result counts as connected here, because its response code is not checked
            // before the emit.
            awaitConnection(billingClient = billingClient)
            emit(billingClient)
            break
        } catch (e: IOException) {}
    }
    try {
        // keep the connection open until the collector is cancelled
        awaitCancellation()
    } finally {
        // Runs when the collector is cancelled, so the connection lives exactly as long as the
        // collection.
        billingClient.endConnection()
    }
}

private suspend fun awaitConnection(
    billingClient: BillingClient,
): BillingResult = suspendCancellableCoroutine { continuation ->
    billingClient.startConnection(object : BillingClientStateListener {
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            println(billingClient.isReady)
            println(billingClient.connectionState)
            continuation.resume(billingResult)
        }

        override fun onBillingServiceDisconnected() {
            // Once the continuation has resumed or been cancelled, later disconnects are ignored
            // and do not throw.
            if (continuation.isActive) {
                continuation.resumeWithException(IOException())
            }
        }
    })
}

fun ProductDetails.toSubscriptionInfo(): SubscriptionInfo {
    var month: ProductDetails.SubscriptionOfferDetails? = null
    var year: ProductDetails.SubscriptionOfferDetails? = null

    this.subscriptionOfferDetails?.forEach { details ->
        if (details.basePlanId == Constants.SUB_PLAN_MONTH) {
            // The first single-phase offer is kept, but any two-phase offer with a free first
            // phase replaces it, and later such offers win; for example, offers [plain A, trial B]
            // or [trial B, plain A] both pick B.
            if (((month == null) && (details.pricingPhases.pricingPhaseList.size == 1)) ||
                        ((details.pricingPhases.pricingPhaseList.size == 2) && (details.pricingPhases.pricingPhaseList[0].priceAmountMicros == 0L))
            ) {
                month = details
            }
        } else if (details.basePlanId == Constants.SUB_PLAN_YEAR) {
            if (((year == null) && (details.pricingPhases.pricingPhaseList.size == 1)) ||
                        ((details.pricingPhases.pricingPhaseList.size == 2) && (details.pricingPhases.pricingPhaseList[0].priceAmountMicros == 0L))
            ) {
                year = details
            }
        }
    }

    val subscriptionInfo = SubscriptionInfo(
        productDetails = this,
        monthlySubscriptionInfo = getInfoAboutPlan(month),
        yearlySubscriptionInfo = getInfoAboutPlan(year)
    )

    return subscriptionInfo
}

private fun getInfoAboutPlan(plan: ProductDetails.SubscriptionOfferDetails?): SpecificSubscriptionInfo? {
    if (plan == null) {
        return null
    }
    // Collects a readable dump of the offer and all of its phases, which is returned as textInfo.
    val str = StringBuilder()
    var trial: String? = null
    var currencyCode = ""
    str.append("--------\n")
    str.append("basePlanId ${plan.basePlanId}\n")
    str.append("offerId ${plan.offerId}\n")
    str.append("OfferTags\n")
    plan.offerTags.forEach { str.append("  ->Offer tag: $it\n") }
    str.append("Pricing phases:\n")
    plan.pricingPhases.pricingPhaseList.forEach { phase ->
        str.append("  ->-------------------\n")
        str.append("  ->Billing period: ${phase.billingPeriod}\n")
        str.append("  ->Billing cycle count: ${phase.billingCycleCount}\n")
        str.append("  ->Formatted price: ${phase.formattedPrice}\n")
        str.append("  ->Price amount micros: ${phase.priceAmountMicros}\n")
        str.append("  ->Price currency code: ${phase.priceCurrencyCode}\n")
        str.append("  ->Price recurrence mode: ${phase.recurrenceMode}\n")
        // When several phases are free, the trial period comes from the last of them.
        if (phase.priceAmountMicros == 0L) {
            trial = phase.billingPeriod
        }
        // The currency code is taken from the last phase.
        currencyCode = phase.priceCurrencyCode
    }
    str.append("Is trial: ${trial ?: "Neni"}\n\n\n")
    // The last phase is treated as the recurring price; for example, phases [free P1W, 99000000
    // micros] give priceAmountMicros 99000000.
    val finalPricePhase = plan.pricingPhases.pricingPhaseList.let { it[it.lastIndex] }
    return SpecificSubscriptionInfo(
        priceAmountMicros = finalPricePhase.priceAmountMicros,
        formattedPrice = finalPricePhase.formattedPrice,
        offerToken = (plan.offerToken ?: ""),
        isTrial = trial != null,
        trialBillingPeriod = trial,
        currency = currencyCode,
        textInfo = str.toString()
    )
}
