package cz.norsavo.brirarel.presentation.view.main

import com.brirarel.analytics.ApplicationAnalytics

/**
 * Logs the launch of publishing before handing each move on.
 */
class CoreNavigableAnalytics(
    private val source: CoreNavigable,
    private val analytics: ApplicationAnalytics,
) : CoreNavigable {

    override fun navigateToPublisher() {
        analytics.screen.main.onLaunchPublishing()
        source.navigateToPublisher()
    }

    override fun navigateToEshop() {
        source.navigateToEshop()
    }
}
