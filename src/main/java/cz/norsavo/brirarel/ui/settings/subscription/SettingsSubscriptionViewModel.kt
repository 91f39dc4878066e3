/*
 * Turns the locally stored premium subscription into display state for the settings screen, and
 * forwards the manage action to the fragment. The init block collects stateBilling for the whole
 * life of the view model. It copies each mapped value into a StateFlow, which holds the loading
 * default until the first record arrives.
 */
package cz.norsavo.brirarel.ui.settings.subscription

import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.repository.SubscriptionDataRepository
import cz.norsavo.brirarel.domain.repository.SubscriptionSharedFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar

class SettingsSubscriptionViewModel(
    private val repo: SubscriptionDataRepository,
    private val subscriptionFlow: SubscriptionSharedFlow,
    private val rxBus: RxBus,
    private val analytics: ApplicationAnalytics,
    private val config: ConfigFeature
) : BaseViewModel() {

    private val _subscriptionStateFlows = MutableStateFlow(SubscriptionState())
    val subscriptionStateFlows: StateFlow<SubscriptionState> = _subscriptionStateFlows

    private val PLATFORM_ANDROID = "android"
    private val STATE_CANCELED = "cancelled"

    /**
     * validTo is read as seconds since the epoch, so 1700000000 becomes 1700000000000 ms. It is
     * then formatted in the device locale's default date style. isCanceled and isAndroid are set
     * only on exact matches of status and platform.
     */
    val stateBilling: Flow<SubscriptionState> = repo.localPremiumSubscriptionState.map {
        val valid = Calendar.getInstance().apply { timeInMillis = it.validTo.toLong() * 1000 }.time
        val validTo = SimpleDateFormat.getDateInstance().format(valid)
        SubscriptionState(
            beValidTo = validTo,
            isCanceled = STATE_CANCELED == it.status,
            isAndroid = PLATFORM_ANDROID == it.platform,
            isLoading = false
        )
    }

    init {
        viewModelScope.launch {
            stateBilling.collectLatest {
                _subscriptionStateFlows.value = it
            }
        }
    }

    /**
     * Hands the fragment command, with the basic product id, to offer so that it runs on the
     * fragment.
     */
    fun onManageClick() {
        offer(SettingsSubscriptionFragment.OpenManageUrl(Constants.BASIC_SUB))
    }
}
