/*
 * Pairs a billing library ProductDetails with optional monthly and yearly offer info; either one
 * may be null.
 */
package cz.norsavo.brirarel.model

import com.android.billingclient.api.ProductDetails

data class SubscriptionInfo(
    val productDetails: ProductDetails,
    val monthlySubscriptionInfo: SpecificSubscriptionInfo?,
    val yearlySubscriptionInfo: SpecificSubscriptionInfo?
)
