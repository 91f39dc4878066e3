/*
 * Wraps another NavigatorOrder and checks each request against login and subscription state before
 * forwarding it. Action ids in FreePaths always pass. A request from a logged-in user passes if
 * the subscription settings allow it or its id is in FreeNonPremiumPaths; otherwise it is replaced
 * by the unsubscribed screen. A request from a user who is not logged in is replaced by the
 * unregistered screen. Replacement directions carry a source value derived from the original
 * action id, and the caller's options are kept unchanged.
 */
package cz.norsavo.brirarel.presentation.navigation

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.NavGraphDirections
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature

class NavigatorOrderLoggedInProxy(
    private val source: NavigatorOrder,
    private val configFeature: ConfigFeature,
) : NavigatorOrder {
    override fun navigateTo(destination: NavDirections, options: NavOptions?): Boolean {
        return when {
            // Checked first, so these ids pass even when the user is not logged in.
            FreePaths.contains(destination.actionId) -> source.navigateTo(destination, options)
            Config.isLegallyLoggedIn() -> {
                // Any one condition is enough; with paid membership disabled, every request from a
                // logged-in user passes.
                if (configFeature.isSubscribedAndEnabled || !configFeature.isPaidMembershipEnabled || FreeNonPremiumPaths.contains(destination.actionId))
                    source.navigateTo(destination, options)
                else
                    source.navigateTo(NavGraphDirections.toUnsubscribed(getUnsubscribedSource(destination.actionId)), options)
            }
            else -> source.navigateTo(NavGraphDirections.toUnregistered(getSource(destination.actionId)), options)
        }
    }

    /**
     * Tells the unregistered screen which feature was requested; unlisted ids such as
     * R.id.chatFragment fall back to Editor.
     */
    private fun getSource(destination: Int): UnregisteredScreenSource =
        when (destination) {
            R.id.bookmarksFragment -> UnregisteredScreenSource.Bookmarks
            R.id.editorFragment -> UnregisteredScreenSource.Editor
            R.id.myProfileFragment -> UnregisteredScreenSource.Profile
            R.id.notificationsFragment -> UnregisteredScreenSource.Notifications
            else -> UnregisteredScreenSource.Editor
        }

    /**
     * Same idea for the unsubscribed screen, but it matches profileFragment instead of
     * myProfileFragment and adds chat.
     */
    private fun getUnsubscribedSource(destination: Int): UnsubscribedScreenSource =
        when (destination) {
            R.id.bookmarksFragment -> UnsubscribedScreenSource.Bookmarks
            R.id.chatFragment -> UnsubscribedScreenSource.Chat
            R.id.editorFragment -> UnsubscribedScreenSource.Editor
            R.id.notificationsFragment -> UnsubscribedScreenSource.Notifications
            R.id.profileFragment -> UnsubscribedScreenSource.Profile
            else -> UnsubscribedScreenSource.Editor
        }

    companion object {
        private val FreePaths = listOf(
            R.id.homeFragment,
            R.id.poemDetailFragment,

            R.id.eshopFragment,

            R.id.landingFragment,

            R.id.loginEmailFragment,
            R.id.loginAgreementFragment,
            R.id.onboardingFragment,

            R.id.unregisteredFragment)

        /**
         * Every FreePaths id plus profile, settings and the unsubscribed screen, all of which stay
         * reachable for logged-in users without a subscription.
         */
        private val FreeNonPremiumPaths = FreePaths + listOf(
            R.id.myProfileFragment,

            R.id.settingsFragment,
            R.id.settingsAboutFragment,
            R.id.settingsBusinessSettingsAddressFragment,
            R.id.settingsBusinessSettingsBirthFragment,
            R.id.settingsBusinessSettingsFragment,
            R.id.settingsBusinessSettingsPersonalFragment,
            R.id.settingsDeleteAccountFragment,
            R.id.settingsEmailFragment,
            R.id.settingsLanguageFragment,
            R.id.settingsManageAccountFragment,
            R.id.settingsPasswordFragment,
            R.id.settingsSubscriptionFragment,

            R.id.unsubscribedFragment)
    }
}
