/*
 * Backs the user's own profile screen by loading the profile into an observable field when
 * created, on retry, and whenever a MyProfileChangedEvent arrives on the bus. Tab changes on
 * selectedPage are reported to analytics. Click handlers turn user actions into navigation
 * directions passed to offer. External links first go through MiscRepository so the opened URL can
 * carry an exchange token.
 */
package cz.norsavo.brirarel.ui.profile.self

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.ui.events.rx.MyProfileChangedEvent
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnErrorUi
import cz.norsavo.brirarel.util.doOnSuccessUi
import cz.norsavo.brirarel.util.updateBy
import kotlinx.coroutines.flow.MutableStateFlow

class MyProfileViewModel(
    rxBus: RxBus,
    private val userRepo: UserRepository,
    private val miscRepo: MiscRepository,
    private val appAnalytics: ApplicationAnalytics,
    private val config: ConfigFeature,
) : BaseViewModel(), IFailure {

    /**
     * Index of the visible tab: the callback below maps 0, 1 and 2 to the drafts, poems and books
     * analytics views, and logs nothing for any other value.
     */
    val selectedPage = KObservableField(0)
    val profile = KObservableField<Profile?>(null)

    val draftsCount = MutableStateFlow(0)
    val poemsCount = MutableStateFlow(0)
    val booksCount = MutableStateFlow(0)

    init {
        // Fires only on changes, so the initial page 0 set at construction is not reported as a
        // drafts view.
        selectedPage.addOnPropertyChangedCallback {
            when (it) {
                0 -> appAnalytics.screen.profile.onDraftsView()
                1 -> appAnalytics.screen.profile.onPoemsView()
                2 -> appAnalytics.screen.profile.onBooksView()
            }
        }

        // Every MyProfileChangedEvent on the bus starts another fetchProfile, so several events in
        // a row mean several requests.
        rxBus.bus
            .ofType(MyProfileChangedEvent::class.java)
            .assign { fetchProfile() }
            .add()

        // Runs after the bus subscription exists, so an event arriving during this first load
        // still triggers a refresh.
        fetchProfile()
    }

    override fun retryLoading() {
        fetchProfile()
    }

    /**
     * Shared by init, the bus event and retryLoading; the loaded profile is written into profile
     * through updateBy.
     */
    private fun fetchProfile() {
        userRepo.fetchProfile()
            .updateBy(profile)
            .applyViewModel(this)
            .assign()
            .add()
    }

    fun onProfileClicked() {
        // When the unsubscribed screen is enabled, the click opens it with source Me and skips the
        // profile-click analytics event.
        if (config.shouldShowUnsubscribed()) {
            offer(MyProfileFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Me))
        } else {
            appAnalytics.screen.settings.onProfileClick()
            offer(MyProfileFragmentDirections.toProfile(Config.userId))
        }
    }

    fun onSettingsClicked() {
        appAnalytics.screen.settings.onSettingsClick()
        offer(MyProfileFragmentDirections.toSettings())
    }

    fun onSearchClicked() {
        offer(MyProfileFragmentDirections.toSearch())
    }

    fun onPublishingClick() {
        appAnalytics.screen.profile.onPublisherPublishClick()

        openUrlWithExchangeToken(config.publisherUrl)
    }

    fun onEarningsClick() {
        appAnalytics.screen.profile.onPublisherEarningsClick()

        openUrlWithExchangeToken(config.publisherEarningsUrl)
    }

    fun onPublishingCreateClick() {
        appAnalytics.screen.profile.onPublisherCreateClick()
        openUrlWithExchangeToken(config.publisherCreateUrl)
    }

    /**
     * Unlike the publisher actions, both merchandise actions open their URL without recording an
     * analytics event.
     */
    fun onMerchandiseClick() {
        openUrlWithExchangeToken(config.merchandiseUrl)
    }

    fun onMerchandiseCreateClick() {
        openUrlWithExchangeToken(config.merchandiseCreateUrl)
    }

    // Falls back to the plain URL when the exchange token can't be obtained
    private fun openUrlWithExchangeToken(baseUrl: String) {
        miscRepo.getUrlWithExchangeToken(baseUrl)
            .doOnSuccessUi { offer(MyProfileFragment.NavigateToUrl(it)) }
            .doOnErrorUi { offer(MyProfileFragment.NavigateToUrl(baseUrl)) }
            .assign()
            .add()
    }
}
