/*
 * Declares a billing contract: a stream of subscription product info, a purchase check, and a
 * purchase launch whose flow yields the resulting purchases or a failure.
 */
package cz.norsavo.brirarel.domain.repository

import android.app.Activity
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import cz.norsavo.brirarel.model.SubscriptionInfo
import kotlin.Result
import kotlinx.coroutines.flow.Flow

interface SubscriptionSharedFlow {

    val products: Flow<Result<SubscriptionInfo>>

    fun checkPurchases()

    fun launchPurchase(
        productDetails: ProductDetails,
        offerToken: String,
        activity: Activity
    ): Flow<Result<List<Purchase>>>
}
