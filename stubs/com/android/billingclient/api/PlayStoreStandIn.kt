// The project's stand-in for the Play Store behind the Billing Library stand-in (BillingClient.kt):
// one process-wide catalog of products and the purchases made. A purchase flow answers "unpaid"
// (the user cancels it); only a test's own call to approveNextPurchase() lets the next flow
// complete with a purchase. The server still has to accept that purchase's token (the stand-in
// server's approvePurchase) before the membership counts; the server acknowledges the purchase here.
package com.android.billingclient.api

import java.text.NumberFormat
import java.util.Currency
import java.util.Locale
import java.util.UUID

object PlayStoreStandIn {

    /** The catalog as the app's store listing configures it: the subscription and its two base plans, each with a trial offer. */
    @Volatile
    var products: List<ProductDetails> = listOf(
        subscription(
            "basic_sub", "Brirarel membership",
            plan("monthly", "P1M", 4_990_000L, "EUR", trial = "P7D"),
            plan("yearly", "P1Y", 39_990_000L, "EUR", trial = "P7D"),
        )
    )

    private val purchases = mutableListOf<Purchase>()
    private var approveNext = false

    /** Test hook: the next purchase flow completes (the user pays) instead of being cancelled. */
    @Synchronized
    fun approveNextPurchase() {
        approveNext = true
    }

    /** The purchases made so far, newest last. */
    @Synchronized
    fun purchases(): List<Purchase> = purchases.toList()

    /** Forgets purchases and a pending approval (the catalog stays). */
    @Synchronized
    fun reset() {
        purchases.clear()
        approveNext = false
    }

    @Synchronized
    internal fun owned(productType: String): List<Purchase> =
        purchases.filter { p -> products.any { it.productType == productType && it.productId in p.products } }

    /** The store's acknowledgement, which the app's server makes once it has accepted a purchase's token. */
    @Synchronized
    fun acknowledge(purchaseToken: String) = purchases.filter { it.purchaseToken == purchaseToken }.forEach { it.isAcknowledged = true }

    /** Runs a purchase flow: null when the user does not pay. */
    @Synchronized
    internal fun purchase(product: ProductDetails, offer: ProductDetails.SubscriptionOfferDetails): Purchase? {
        if (!approveNext) return null
        approveNext = false
        val token = "standin-${offer.offerToken}-${UUID.randomUUID()}"
        return Purchase("GPA.${UUID.randomUUID()}", token, listOf(product.productId), System.currentTimeMillis())
            .also { purchases += it }
    }

    /** A subscription product with the given base plans. */
    fun subscription(productId: String, title: String, vararg plans: List<ProductDetails.SubscriptionOfferDetails>) =
        ProductDetails(productId, BillingClient.ProductType.SUBS, title, plans.flatMap { list ->
            list.map { ProductDetails.SubscriptionOfferDetails(it.basePlanId, it.offerId, it.offerTags, "$productId:${it.offerToken}", it.pricingPhases) }
        })

    /** A base plan's offers: the plain one and, with a trial period, one whose first phase is free. */
    fun plan(basePlanId: String, period: String, priceMicros: Long, currency: String, trial: String? = null): List<ProductDetails.SubscriptionOfferDetails> {
        val price = NumberFormat.getCurrencyInstance(Locale.getDefault()).apply { this.currency = Currency.getInstance(currency) }
            .format(priceMicros / 1_000_000.0)
        val recurring = ProductDetails.PricingPhase(period, 0, price, priceMicros, currency, ProductDetails.RecurrenceMode.INFINITE_RECURRING)
        val base = ProductDetails.SubscriptionOfferDetails(basePlanId, null, emptyList(), basePlanId, ProductDetails.PricingPhases(listOf(recurring)))
        if (trial == null) return listOf(base)
        val free = ProductDetails.PricingPhase(trial, 1, "Free", 0L, currency, ProductDetails.RecurrenceMode.FINITE_RECURRING)
        return listOf(
            base,
            ProductDetails.SubscriptionOfferDetails(basePlanId, "$basePlanId-trial", listOf("trial"), "$basePlanId:trial", ProductDetails.PricingPhases(listOf(free, recurring))),
        )
    }
}
