package cz.norsavo.brirarel.ui

import androidx.navigation.NavOptions
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.brirarel.arch.BaseViewModel
import com.brirarel.arch.comms.CellActivity
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.domain.loader.OnboardingDataLoader
import cz.norsavo.brirarel.presentation.navigation.NavigatorOrder
import cz.norsavo.brirarel.presentation.view.main.MainStateUpdatable
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.ui.events.rx.ApiErrorEvent
import cz.norsavo.brirarel.ui.events.rx.NotificationsChangedEvent
import cz.norsavo.brirarel.ui.events.rx.OnBoardingErrorEvent
import cz.norsavo.brirarel.ui.events.rx.OnNotSubscribedEvent
import cz.norsavo.brirarel.ui.events.rx.ShowUnsubscribedFAQDialogEvent
import cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedFaqDialog
import cz.norsavo.brirarel.util.assign

/**
 * View model of the main activity: the feather button, and the app-wide events the network layer
 * posts on the bus (onboarding not finished, no subscription, the paywall's FAQ, API errors,
 * notifications changed).
 */
class MainViewModel(
    rxBus: RxBus,
    private val navigator: NavigatorOrder,
    private val onboarding: OnboardingDataLoader,
    private val mainState: MainStateUpdatable,
) : BaseViewModel() {

    init {
        rxBus.register<OnBoardingErrorEvent>().assign { checkOnboarding() }.add()
        rxBus.register<OnNotSubscribedEvent>().assign {
            offer(NavGraphDirections.toUnsubscribed(UnsubscribedScreenSource.API), SingleTop)
        }.add()
        rxBus.register<ShowUnsubscribedFAQDialogEvent>().assign {
            object : CellActivity<MainActivity>(MainActivity::class.java) {
                override fun run(activity: MainActivity) { UnsubscribedFaqDialog.show(activity) }
            }.offer()
        }.add()
        rxBus.register<ApiErrorEvent>().assign { offer(SnackbarEvent(it.errorMessage)) }.add()
        rxBus.register<NotificationsChangedEvent>().assign { mainState.updateUnreadCount(it.count) }.add()
        // the badge starts from the server's count
        mainState.updateUnreadCount(-1)
    }

    /**
     * Writing a poem: the navigator sends a logged-out or unpaid user to the landing or paywall
     * screen instead.
     */
    fun featherClicked() {
        navigator.navigateTo(NavGraphDirections.toEditor(null))
    }

    /**
     * The server refused a request because the onboarding is not finished: opens the step that is
     * missing, the terms before the e-mail confirmation.
     */
    private fun checkOnboarding() = distinct("onboarding") {
        val response = onboarding.load() ?: return@distinct
        when {
            !response.acceptedTerms -> offer(NavGraphDirections.toOnboardingTerms(), SingleTop)
            !response.confirmedEmail -> offer(NavGraphDirections.toOnboarding(), SingleTop)
        }
    }

    private companion object {
        /** Repeated events open one screen, not a stack of them. */
        val SingleTop: NavOptions = NavOptions.Builder().setLaunchSingleTop(true).build()
    }
}
