// Stand-in for the unserved Google Play Billing Library (com.android.billingclient:billing and
// billing-ktx), written from the project's callers (domain/repository/SubscriptionSharedFlowImpl,
// SubscriptionSharedFlowKt, ui/unsubscribed/buy). There is no Play Store here: the client talks to
// PlayStoreStandIn, a process-wide catalog of products and the purchases made. A purchase flow
// answers "unpaid" (the user cancels) unless a test's own call to
// PlayStoreStandIn.approveNextPurchase() lets the next one complete.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * Mirrors the Billing Library's client API with no Play service behind it: the builder ignores its
 * context and builds a StandInBillingClient that answers from PlayStoreStandIn. Product queries
 * and billing flows still return SERVICE_DISCONNECTED until startConnection has run, and a
 * purchase flow shows no screen.
 */
abstract class BillingClient {

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_UNAVAILABLE = 4
        const val DEVELOPER_ERROR = 5
        const val ERROR = 6
    }

    object ConnectionState {
        const val DISCONNECTED = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
        const val CLOSED = 3
    }

    abstract val isReady: Boolean
    abstract val connectionState: Int

    abstract fun startConnection(listener: BillingClientStateListener)
    abstract fun endConnection()
    abstract fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult
    abstract fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener)
    internal abstract fun productDetails(params: QueryProductDetailsParams): ProductDetailsResult

    class Builder internal constructor(private val context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }

        fun enablePendingPurchases() = this

        fun build(): BillingClient = StandInBillingClient(
            requireNotNull(listener) { "Please provide a valid listener for purchases updates." }
        )
    }

    companion object {
        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}

fun interface BillingClientStateListener {
    fun onBillingSetupFinished(billingResult: BillingResult)
    fun onBillingServiceDisconnected() {}
}

fun interface PurchasesUpdatedListener {
    fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?)
}

fun interface PurchasesResponseListener {
    fun onQueryPurchasesResponse(billingResult: BillingResult, purchases: List<Purchase>)
}

class BillingResult(val responseCode: Int, val debugMessage: String = "")

class ProductDetailsResult(val billingResult: BillingResult, val productDetailsList: List<ProductDetails>?)

/** billing-ktx's suspending product query. */
suspend fun BillingClient.queryProductDetails(params: QueryProductDetailsParams): ProductDetailsResult =
    productDetails(params)

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var productId = ""
            private var productType = ""
            fun setProductId(productId: String) = apply { this.productId = productId }
            fun setProductType(productType: String) = apply { this.productType = productType }
            fun build() = Product(productId, productType)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var productList = emptyList<Product>()
        fun setProductList(productList: List<Product>) = apply { this.productList = productList }
        fun build() = QueryProductDetailsParams(productList)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var productType = ""
        fun setProductType(productType: String) = apply { this.productType = productType }
        fun build() = QueryPurchasesParams(productType)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {

    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String) {
        class Builder internal constructor() {
            private var productDetails: ProductDetails? = null
            private var offerToken = ""
            fun setProductDetails(productDetails: ProductDetails) = apply { this.productDetails = productDetails }
            fun setOfferToken(offerToken: String) = apply { this.offerToken = offerToken }
            fun build() = ProductDetailsParams(requireNotNull(productDetails) { "ProductDetails is required" }, offerToken)
        }

        companion object {
            @JvmStatic
            fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list = emptyList<ProductDetailsParams>()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}

/** The client: answers from PlayStoreStandIn, calling the listeners back on the main thread as Play does. */
private class StandInBillingClient(private val listener: PurchasesUpdatedListener) : BillingClient() {
    private val main = Handler(Looper.getMainLooper())
    private var state = ConnectionState.DISCONNECTED

    override val isReady get() = state == ConnectionState.CONNECTED
    override val connectionState get() = state

    /**
     * Connects at once and calls the listener synchronously on the caller's thread, whereas the
     * real client binds to the Play service and reports setup later on the main thread.
     */
    override fun startConnection(listener: BillingClientStateListener) {
        state = ConnectionState.CONNECTED
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    override fun endConnection() {
        state = ConnectionState.CLOSED
    }

    override fun productDetails(params: QueryProductDetailsParams): ProductDetailsResult {
        if (!isReady) return ProductDetailsResult(BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null)
        val wanted = params.productList.map { it.productId to it.productType }
        return ProductDetailsResult(
            BillingResult(BillingResponseCode.OK),
            PlayStoreStandIn.products.filter { (it.productId to it.productType) in wanted }
        )
    }

    /**
     * Answers OK even when the client is not connected, where the real client reports
     * SERVICE_DISCONNECTED; the owned list is read before posting, so it reflects the store at
     * call time.
     */
    override fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = PlayStoreStandIn.owned(params.productType)
        main.post { listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned) }
    }

    override fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "The client is not connected.")
        val item = params.productDetailsParamsList.singleOrNull()
            ?: return BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Exactly one product is supported.")
        val offer = item.productDetails.subscriptionOfferDetails.orEmpty().firstOrNull { it.offerToken == item.offerToken }
            ?: return BillingResult(BillingResponseCode.DEVELOPER_ERROR, "Unknown offer token.")
        val purchase = PlayStoreStandIn.purchase(item.productDetails, offer)
        main.post {
            if (purchase != null) listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
            else listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED, "The purchase was cancelled."), null)
        }
        return BillingResult(BillingResponseCode.OK)
    }
}
