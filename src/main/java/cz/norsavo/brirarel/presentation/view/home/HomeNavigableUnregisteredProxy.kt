/*
 * Wraps another HomeNavigable and gates the two chat entries on Config.isLegallyLoggedIn. When
 * that check is true the call passes through. When it is false, the wrapped navigator is sent to
 * the unregistered screen with Promo or Chat as the source. Every other call is forwarded
 * unchanged.
 */
package cz.norsavo.brirarel.presentation.view.home

import com.brirarel.analytics.option.UnregisteredScreenSource

import cz.norsavo.brirarel.Config

class HomeNavigableUnregisteredProxy(
    private val source: HomeNavigable,
) : HomeNavigable {
    override fun navigateToChatFromPromo() {
        when (Config.isLegallyLoggedIn()) {
            true -> source.navigateToChatFromPromo()
            false -> navigateToUnregistered(UnregisteredScreenSource.Promo)
        }
    }

    override fun navigateToChat() {
        when (Config.isLegallyLoggedIn()) {
            true -> source.navigateToChat()
            false -> navigateToUnregistered(UnregisteredScreenSource.Chat)
        }
    }

    override fun navigateToEshop() {
        source.navigateToEshop()
    }

    override fun navigateToProfile() {
        source.navigateToProfile()
    }

    override fun navigateToPublisher() {
        source.navigateToPublisher()
    }

    /**
     * The parameter shadows the wrapped navigator, so this.source is needed to reach the property.
     */
    override fun navigateToUnregistered(source: UnregisteredScreenSource) {
        this.source.navigateToUnregistered(source)
    }
}
