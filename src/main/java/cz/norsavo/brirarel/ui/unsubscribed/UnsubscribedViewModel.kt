/*
 * Builds state for an unsubscribed screen from the monthly subscription product, and sends the
 * user on to purchase or, on dismissal during migration, to an FAQ dialog. Creation triggers a
 * purchase check. Only successful product results carrying monthly info reach the state. The click
 * flag and the migration snapshot together decide whether dismissal posts the FAQ event.
 */
package cz.norsavo.brirarel.ui.unsubscribed

import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.repository.SubscriptionSharedFlow
import cz.norsavo.brirarel.ui.events.rx.ShowUnsubscribedFAQDialogEvent
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class UnsubscribedViewModel(
    val args: UnsubscribedFragmentArgs,
    private val analytics: ApplicationAnalytics,
    private val subscription: SubscriptionSharedFlow,
    private val configFeature: ConfigFeature,
    private val rxBus: RxBus,
) : BaseViewModel() {

    /**
     * Set by the buy action and never reset, so a later dismiss posts nothing.
     */
    private var wasBuySubscriptionClicked = false

    data class UnsubscribedState(
        val isMigration: Boolean = false,
        val isTrial: Boolean = false,
        val trialPeriodText: String? = null,
        val isLoading: Boolean = true
    )

    /**
     * Read once at construction, so clearing the config flag below leaves this value unchanged.
     */
    private val isSubscriptionMigration = configFeature.subscriptionShowMigration

    val unsubscribedState: StateFlow<UnsubscribedState> = subscription.products
        .filter { it.isSuccess }
        .map { it.getOrThrow() }
        .map { it.monthlySubscriptionInfo }
        .filterNotNull()
        .map {
            UnsubscribedState(
                isMigration = isSubscriptionMigration,
                isTrial = it.isTrial,
                trialPeriodText = it.trialBillingPeriod,
                isLoading = false
            ).also {
                // Each qualifying emission clears the stored flag when the snapshot was true.
                if (isSubscriptionMigration) {
                    configFeature.subscriptionShowMigration = false
                }
            }
        }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), UnsubscribedState())

    init {
        subscription.checkPurchases()
    }

    fun onViewCreated() {

    }

    fun onSubscribedClicked() {
        wasBuySubscriptionClicked = true
        // Passes args.isMigration, not the config snapshot.
        UnsubscribedFragmentDirections
            .toBuySubscription(args.isMigration)
            .offer()
    }

    fun onDismiss() {
        // The event is posted only when migration was on and buy was not clicked.
        if (!wasBuySubscriptionClicked && isSubscriptionMigration) {
            rxBus.post(ShowUnsubscribedFAQDialogEvent())
        }
    }

}
