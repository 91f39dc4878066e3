package cz.norsavo.brirarel.presentation.view.main

import android.content.Context
import com.brirarel.analytics.option.UnregisteredScreenSource
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.presentation.navigation.NavigatorOrder
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.openLink

/**
 * Opens the web pages in the browser, signed in through an exchange token where one can be had
 * (the plain address otherwise). The publishing portal needs an account, so a logged-out user is
 * sent to the landing screen instead.
 */
class CoreNavigableImpl(
    private val navigator: NavigatorOrder,
    private val context: Context,
    private val feature: ConfigFeature,
    private val miscRepository: MiscRepository,
) : CoreNavigable {

    override fun navigateToPublisher() {
        if (!Config.isLegallyLoggedIn()) {
            navigator.navigateTo(NavGraphDirections.toUnregistered(UnregisteredScreenSource.Promo))
            return
        }
        openWithExchangeToken(feature.publisherUrl)
    }

    override fun navigateToEshop() {
        openWithExchangeToken(feature.storeUrl)
    }

    private fun openWithExchangeToken(baseUrl: String) {
        miscRepository.getUrlWithExchangeToken(baseUrl).assign(
            onError = { baseUrl.openLink(context) },
            onSuccess = { it.openLink(context) },
        )
    }
}
