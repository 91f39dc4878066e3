package cz.norsavo.brirarel.ui.home

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.HomeFilter
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.loader.OnboardingDataLoader
import cz.norsavo.brirarel.domain.loader.PremiumSubscriptionDataLoader
import cz.norsavo.brirarel.domain.loader.SelfUserDataLoader
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.domain.repository.SubscriptionSharedFlow
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.ui.events.rx.HomepageTopEvent
import cz.norsavo.brirarel.util.assign
import kotlinx.coroutines.launch

/**
 * The home screen: the feed tabs' page, the top bar (logo, search, chat) and what the screen
 * checks when it starts (onboarding, subscription dialogs, the publisher link of a notification).
 */
class HomeViewModel(
    private val args: HomeFragmentArgs,
    private val savedStateHandle: SavedStateHandle,
    private val config: ConfigFeature,
    private val analytics: ApplicationAnalytics,
    private val rxBus: RxBus,
    private val onboardingLoader: OnboardingDataLoader,
    private val selfLoader: SelfUserDataLoader,
    private val premiumLoader: PremiumSubscriptionDataLoader,
    private val miscRepo: MiscRepository,
    private val userRepo: UserRepository,
    private val subscription: SubscriptionSharedFlow,
) : BaseViewModel(), IFailure {

    val selectedPage = KObservableField(0)

    init {
        // Nothing is loaded before the tabs show.
        state = State.LOADED

        // The arguments stay with the destination, so each one-off action is remembered in the
        // saved state and not repeated when the screen is recreated.
        if (args.isAccountDeleted && savedStateHandle.get<Boolean>(KEY_DELETED_SHOWN) != true) {
            savedStateHandle[KEY_DELETED_SHOWN] = true
            offer(HomeFragment.AccountDeletedDialog())
        }
        if (args.openPublisher && savedStateHandle.get<Boolean>(KEY_PUBLISHER_OPENED) != true) {
            savedStateHandle[KEY_PUBLISHER_OPENED] = true
            openPublisher()
        }
    }

    fun logoPressed() {
        offer(HomeFragment.ScrollTop())
        rxBus.post(HomepageTopEvent())
    }

    fun onSearchClick() {
        HomeFragmentDirections.toSearch().offer()
    }

    /**
     * A logged-in user the server still holds in onboarding is sent there: first to confirm the
     * e-mail, then to the profile details (only when the user did not come here right after the
     * login or registration step, which gave them already), then to the terms. A failed check
     * changes nothing.
     */
    fun checkOnboarding() {
        distinct("onboarding") {
            val response = onboardingLoader.load() ?: return@distinct
            when {
                !response.confirmedEmail -> HomeFragmentDirections.toOnboarding().offer()
                response.acceptedTerms -> Unit
                !args.isAfterRegistrationLogin -> HomeFragmentDirections.toAgreement().offer()
                else -> HomeFragmentDirections.toOnboardingTerms().offer()
            }
        }
    }

    /**
     * Each start refreshes the user's own profile (subscription state, unread count), hands
     * finished purchases to the server, and shows the "subscribed" dialog once after a purchase.
     */
    fun onStarted() {
        if (Config.isLegallyLoggedIn()) {
            viewModelScope.launch { selfLoader.load() }
            if (config.isPaidMembershipEnabled) subscription.checkPurchases()
        }
        if (config.subscriptionShowSuccess) {
            config.subscriptionShowSuccess = false
            offer(HomeFragment.ShowSubscribedDialog())
        }
    }

    fun shouldShowUnsubscribed(): Boolean = config.shouldShowUnsubscribed()

    /**
     * With the subscription state fresh from the server, a user who must move to the paid
     * membership gets the paywall in its migration form.
     */
    fun checkSubscriptionMigrationDialog() {
        if (!config.subscriptionShowMigration) return
        viewModelScope.launch {
            premiumLoader.load()
            if (config.subscriptionShowMigration && config.shouldShowUnsubscribed()) {
                HomeFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Launch)
                    .setIsMigration(true)
                    .offer()
            }
        }
    }

    /**
     * Stores the user's id and settings, for a login that never fetched the profile.
     */
    fun updateProfile() {
        add(userRepo.fetchProfile().assign())
    }

    /**
     * The bookstore opens on its first tab, so its filter is reported.
     */
    fun onBookTabClicked() {
        analytics.screen.home.onBookFilterClick(HomeFilter.BookRecent)
    }

    fun goToUnsubscribedScreen() {
        HomeFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Chat).offer()
    }

    override fun retryLoading() {
        state = State.LOADED
        onStarted()
    }

    /**
     * The publisher opens in the browser, signed in by an exchange token; without a token the
     * plain address is opened.
     */
    private fun openPublisher() {
        val url = config.publisherUrl
        add(
            miscRepo.getUrlWithExchangeToken(url).assign(
                onError = { offer(BaseFragment.NavigateToUrl(url)) },
                onSuccess = { offer(BaseFragment.NavigateToUrl(it)) }
            )
        )
    }

    private companion object {
        const val KEY_DELETED_SHOWN = "account_deleted_shown"
        const val KEY_PUBLISHER_OPENED = "publisher_opened"
    }
}
