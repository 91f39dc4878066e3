/*
 * Builds the state for a subscription purchase screen and starts the purchase. Product results
 * from the subscription flow are filtered and mapped into a BuySubscriptionState with prices,
 * trial data, savings and offer tokens. The init block copies each mapped state into the mutable
 * backing flow, which the screen observes and buyWithActivity reads and updates. The chosen period
 * lives in selectedPeriod, and its two Boolean views are derived from it. A purchase can start
 * only after product details have arrived; until then buyWithActivity does nothing.
 */
package cz.norsavo.brirarel.ui.unsubscribed.buy

import android.icu.text.NumberFormat
import android.icu.util.Currency
import android.os.Build
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.ProductDetails
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.domain.repository.PurchasesUnsuccessfulException
import cz.norsavo.brirarel.domain.repository.SubscriptionSharedFlow
import cz.norsavo.brirarel.ui.events.rx.ShowUnsubscribedFAQDialogEvent
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class BuySubscriptionViewModel(
    val args: BuySubscriptionFragmentArgs,
    private val analytics: ApplicationAnalytics,
    private val subscription: SubscriptionSharedFlow,
    private val rxBus: RxBus,
) : BaseViewModel() {

    /**
     * Set only after a successful purchase result; onDismiss reads it so that the FAQ event is
     * skipped once a purchase went through.
     */
    var wasBuySubscriptionClicked = false

    /**
     * The defaults describe the loading state: isLoading is true, and a price of -1 means no price
     * is known yet.
     */
    data class BuySubscriptionState(
        val isTrial: Boolean = false,
        val trialPeriodText: String = "",
        val monthlyPrice: Long = -1,
        val monthlyPriceText: String = "",
        val annualPrice: Long = -1,
        val annualPriceText: String = "",
        val annualSavePercentage: Int = 0,
        val annualMonthlyPriceText: String = "",
        val productDetails: ProductDetails? = null,
        val monthlyOfferToken: String = "",
        val annualOfferToken: String = "",
        val isLoading: Boolean = true,
    )

    val selectedPeriod = MutableStateFlow(PeriodToSelect.YEAR)

    private val _buySubscriptionState = MutableStateFlow(BuySubscriptionState())
    val buySubscriptionState: StateFlow<BuySubscriptionState> = _buySubscriptionState

    /**
     * Failed results, and results missing either the monthly or the yearly info, are dropped here,
     * so the state keeps its previous value.
     */
    val buySubscriptionStateFlow = subscription.products
        .filter { it.isSuccess }
        .map { it.getOrThrow() }
        .filter { it.monthlySubscriptionInfo != null && it.yearlySubscriptionInfo != null }
        .map {
            val monthlyPricingPhase = it.monthlySubscriptionInfo
            val annualPricingPhase = it.yearlySubscriptionInfo
            val monthlyPrice = monthlyPricingPhase?.priceAmountMicros ?: -1
            val annualPrice = annualPricingPhase?.priceAmountMicros ?: -1
            // prices are in micros; twelve monthly payments in currency units
            val annualMonthlyPrice = monthlyPrice.toFloat() / 1_000_000f * 12
            // On API 24 (N) and above the ICU formatter is used, and below that the java.text one;
            // both use the default locale and the monthly phase's currency.
            val annualMonthlyPriceText = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val currencyFormatInstance = NumberFormat.getCurrencyInstance(Locale.getDefault())
                currencyFormatInstance.currency =
                    Currency.getInstance(monthlyPricingPhase?.currency)
                currencyFormatInstance.format(annualMonthlyPrice)
            } else {
                val currencyFormatInstance = java.text.NumberFormat.getCurrencyInstance(Locale.getDefault())
                currencyFormatInstance.currency =
                    java.util.Currency.getInstance(monthlyPricingPhase?.currency)
                currencyFormatInstance.format(annualMonthlyPrice)
            }
            // A truncated savings figure: annual 39_990_000 and monthly 4_990_000 micros give
            // 39.99 / 59.88 ≈ 0.6678, so 100 - 66.78 = 33.22, which becomes 33.
            val annualSavePercentage = (100 - (annualPrice / (monthlyPrice * 12.0f)) * 100).toInt()
            BuySubscriptionState(
                isTrial = monthlyPricingPhase?.isTrial ?: false,
                trialPeriodText = monthlyPricingPhase?.trialBillingPeriod ?: "",
                monthlyPrice = monthlyPrice,
                monthlyPriceText = monthlyPricingPhase?.formattedPrice ?: "",
                annualPrice = annualPrice,
                annualPriceText = annualPricingPhase?.formattedPrice ?: "",
                annualSavePercentage = annualSavePercentage,
                annualMonthlyPriceText = annualMonthlyPriceText,
                productDetails = it.productDetails,
                monthlyOfferToken = monthlyPricingPhase?.offerToken ?: "",
                annualOfferToken = annualPricingPhase?.offerToken ?: "",
                isLoading = false,
            )
        }

    private fun mapperMonth(value: PeriodToSelect) = value == PeriodToSelect.MONTH
    private fun mapperYear(value: PeriodToSelect) = value == PeriodToSelect.YEAR

    /**
     * Eagerly started with an initial value taken from the current selection, so value is correct
     * before any emission; with the YEAR default this starts false and isYearSelected starts true.
     */
    val isMonthSelected = selectedPeriod
        .map(::mapperMonth)
        .stateIn(viewModelScope, SharingStarted.Eagerly, mapperMonth(selectedPeriod.value))

    val isYearSelected = selectedPeriod
        .map(::mapperYear)
        .stateIn(viewModelScope, SharingStarted.Eagerly, mapperYear(selectedPeriod.value))

    init {
        viewModelScope.launch {
            // collectLatest assigns each mapped state to the backing flow, replacing whatever
            // loading flag buyWithActivity set earlier.
            buySubscriptionStateFlow.collectLatest { buySubscriptionState ->
                _buySubscriptionState.value = buySubscriptionState
            }
        }
    }

    fun onMonthClick() {
        selectedPeriod.value = PeriodToSelect.MONTH
    }

    fun onAnnualClick() {
        selectedPeriod.value = PeriodToSelect.YEAR
    }

    fun onViewCreated() {

    }

    /**
     * Only hands a BuySubscription event to offer; the billing flow itself starts in
     * buyWithActivity.
     */
    fun onSubscribeClicked() {
        offer(BuySubscriptionFragment.BuySubscription())
    }

    fun buyWithActivity(requireActivity: FragmentActivity) {
        // Any selection other than MONTH uses the annual offer token.
        val offerToken = if (selectedPeriod.value == PeriodToSelect.MONTH) {
            buySubscriptionState.value.monthlyOfferToken
        } else {
            buySubscriptionState.value.annualOfferToken
        }
        // With no product details yet, nothing happens; otherwise isLoading is set before the
        // purchase flow is launched.
        buySubscriptionState.value.productDetails?.let {
            _buySubscriptionState.value = buySubscriptionState.value.copy(isLoading = true)
            viewModelScope.launch {
                subscription
                    .launchPurchase(it, offerToken, requireActivity)
                    .collectLatest { result ->
                        if (result.isSuccess) {
                            // A successful result records the purchase for onDismiss and then
                            // requests an app reload through offer.
                            wasBuySubscriptionClicked = true
                            offer(BuySubscriptionFragment.ReloadApp())
                        } else {
                            // Only a PurchasesUnsuccessfulException clears the loading flag; any
                            // other failure leaves the state as it is.
                            if (result.exceptionOrNull() is PurchasesUnsuccessfulException) {
                                _buySubscriptionState.value =
                                    buySubscriptionState.value.copy(isLoading = false)
                            }
                        }
                    }
            }
        }
    }

    fun onDismiss() {
        // The FAQ dialog event is posted only for a migration screen that was dismissed without a
        // successful purchase.
        if (!wasBuySubscriptionClicked && args.isMigration) {
            rxBus.post(ShowUnsubscribedFAQDialogEvent())
        }

    }

    companion object {
        enum class PeriodToSelect {
            MONTH, YEAR
        }
    }

}
