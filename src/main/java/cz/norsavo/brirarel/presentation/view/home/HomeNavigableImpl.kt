/*
 * Handles home screen navigation in two ways. Publisher and e-shop moves go to the core navigator,
 * and the other moves issue directions through the NavigatorOrder controller. Both chat entries
 * end in navigateToChatInternal, but only the plain chat entry reports a messages-open event to
 * analytics first, so promo entries never produce that event.
 */
package cz.norsavo.brirarel.presentation.view.home

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.UnregisteredScreenSource

import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.presentation.navigation.NavigatorOrder
import cz.norsavo.brirarel.presentation.view.main.CoreNavigable
import cz.norsavo.brirarel.ui.home.HomeFragmentDirections

class HomeNavigableImpl(
    private val controller: NavigatorOrder,
    private val core: CoreNavigable,
    private val analytics: ApplicationAnalytics,
) : HomeNavigable {

    override fun navigateToPublisher() {
        core.navigateToPublisher()
    }

    override fun navigateToChatFromPromo() {
        navigateToChatInternal()
    }

    override fun navigateToChat() {
        analytics.screen.home.onMessagesOpen()
        navigateToChatInternal()
    }

    override fun navigateToUnregistered(source: UnregisteredScreenSource) {
        // The source is passed as an argument of the unregistered destination.
        controller.navigateTo(NavGraphDirections.toUnregistered(source))
    }

    override fun navigateToEshop() {
        core.navigateToEshop()
    }

    override fun navigateToProfile() {
        controller.navigateTo(NavGraphDirections.toUser())
    }

    private fun navigateToChatInternal() {
        // -1 means no thread and no user are preselected
        controller.navigateTo(
            HomeFragmentDirections.toThreads(-1L, -1L)
        )
    }
}
