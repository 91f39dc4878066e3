/*
 * Wraps a Play Billing client in a lifecycle-scoped state flow and derives a shared stream of the
 * basic subscription's details from it. It also acknowledges unacknowledged basic-subscription
 * purchases through the backend API. Purchases come in by two paths: checkPurchases() queries
 * existing subscriptions, and launchPurchase reads results from the BillingListener state flow.
 * Both paths end in the suspend checkPurchases, which on a successful acknowledgement records
 * analytics, refetches premium state and sets the success flag. Both public entry points read
 * billingClient.value, so they do nothing until a client has been emitted.
 */
package cz.norsavo.brirarel.domain.repository

import android.app.Activity
import android.content.Context
import android.content.res.Resources
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import com.android.billingclient.api.queryProductDetails
import com.brirarel.analytics.ApplicationAnalytics
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.AcknowledgeSubscriptionInformation
import cz.norsavo.brirarel.model.SubscriptionInfo
import java.io.NotActiveException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class SubscriptionSharedFlowImpl constructor(
    context: Context,
    val lifecycleOwner: LifecycleOwner,
    val api: ApiServices,
    private val miscRepository: MiscRepository,
    private val feature: ConfigFeature,
    private val analytics: ApplicationAnalytics
) : SubscriptionSharedFlow {
    /**
     * Every client built by the factory reports to this one listener, so launchPurchase can read
     * purchase results without knowing which client instance is current.
     */
    val listener: BillingListener = BillingListener()

    val billingClientFactory: () -> BillingClient =
        {
            BillingClient.newBuilder(context)
                .setListener(listener)
                .enablePendingPurchases()
                .build()
        }

    /**
     * Starts as null and stays null until the upstream emits; upstream runs only while something
     * collects this flow.
     */
    val billingClient: StateFlow<BillingClient?> = billingClientAsFlow(billingClientFactory)
        .stateIn(
            lifecycleOwner.lifecycleScope,
            SharingStarted.WhileSubscribed(),
            null
        )

    /**
     * Runs one product query per non-null client emitted, replays the last result to new
     * collectors and keeps the query alive for 10 seconds after the last collector leaves.
     */
    override val products: SharedFlow<Result<SubscriptionInfo>> = billingClient.filterNotNull().map { client ->
        val productList = client.queryProductDetails(
            params = QueryProductDetailsParams.newBuilder().setProductList(
                LIST_OF_PRODUCTS.map { productID ->
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productID)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()
                }
            ).build()
        )

        // A non-OK response becomes a NotFoundException failure. An OK response whose list lacks
        // BASIC_SUB makes first throw; the catch below emits that as a failure, after which this
        // flow completes.
        if (productList.billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            Result.success(
                productList.productDetailsList.orEmpty()
                    .first { it.productId == Constants.BASIC_SUB }
                    .toSubscriptionInfo()
            )
        } else Result.failure(Resources.NotFoundException())
    }.catch { e ->
        emit(Result.failure(e))
    }.shareIn(lifecycleOwner.lifecycleScope, SharingStarted.WhileSubscribed(10000), 1)

    override fun checkPurchases() {
        // With a null client no query is made. The BillingResult passed to the callback is
        // ignored, and only the purchase list is checked.
        billingClient.value?.queryPurchasesAsync(
            QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS)
                .build()
        ) { _, purchases ->
            lifecycleOwner.lifecycleScope.launch {
                // The suspend overload needs a coroutine, so the callback hands the list to the
                // lifecycle scope.
                checkPurchases(purchases)
            }
        }
    }

    override fun launchPurchase(
        productDetails: ProductDetails,
        offerToken: String,
        activity: Activity
    ): Flow<Result<List<Purchase>>> {
        val billingFlowParams = billingFlowParamsBuilder(productDetails, offerToken)
        // Collectors of the returned state flow get its current value first. Resetting here makes
        // that first value the NotActiveException failure rather than a result left from an
        // earlier purchase.
        listener.clear() // fresh signal
        billingClient.value?.launchBillingFlow(activity, billingFlowParams.build())
        // Every value collected, including the initial failure, passes through checkPurchases. A
        // failure gives getOrNull() null, so nothing is acknowledged, and the result is passed on
        // unchanged.
        return listener.purchases.map { result ->
            checkPurchases(result.getOrNull())
            result
        }
    }

    @VisibleForTesting
    suspend fun checkPurchases(purchases: List<Purchase>?) {
        if (purchases == null) {
            return
        }
        for (purchase in purchases) {
            if (purchase.products.contains(Constants.BASIC_SUB) && !purchase.isAcknowledged) {
                val response =
                    api.acknowledgeSubscription(
                        AcknowledgeSubscriptionInformation(
                            purchase.purchaseToken,
                            Constants.BASIC_SUB
                        )
                    )
                if (response.isSuccessful) {
                    // Reports the purchase's first product ID, or an empty string when it lists
                    // none.
                    analytics.subscription.onBuySubscription(
                        purchase.products.firstOrNull() ?: ""
                    )
                    miscRepository.fetchPremium()
                    feature.subscriptionShowSuccess = true
                }
            }
        }
    }

    private fun billingFlowParamsBuilder(
        productDetails: ProductDetails,
        offerToken: String
    ): BillingFlowParams.Builder {
        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(
                    listOf(
                        BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
                    )
                )
        return billingFlowParams
    }

    inner class BillingListener : PurchasesUpdatedListener {
        /**
         * Holds the latest outcome of a billing flow; the NotActiveException failure means no
         * result has arrived since creation or the last clear().
         */
        private val _purchases = MutableStateFlow(Result.failure<List<Purchase>>(NotActiveException()))
        val purchases: StateFlow<Result<List<Purchase>>> = _purchases.asStateFlow()

        override fun onPurchasesUpdated(
            billingResult: BillingResult,
            purchases: List<Purchase>?
        ) {
            // OK with a null or empty list matches neither branch, so the previous value stays.
            // Any non-OK code becomes a failure that carries the BillingResult.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK &&
                !purchases.isNullOrEmpty()
            ) {
                _purchases.value = Result.success(purchases)
            } else if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                // Handle any other error codes.
                _purchases.value =
                    Result.failure(PurchasesUnsuccessfulException(billingResult))
            }
        }

        fun clear() {
            _purchases.value = Result.failure(NotActiveException())
        }
    }

    companion object {
        /**
         * The only product ID sent in the product details query.
         */
        val LIST_OF_PRODUCTS = listOf(Constants.BASIC_SUB)
    }
}
