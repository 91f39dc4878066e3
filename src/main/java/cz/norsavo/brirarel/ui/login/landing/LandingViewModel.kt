/*
 * Backs the landing screen: it logs registration analytics and offers the SignIn or SignUp cell
 * that LandingFragment runs to open the login-method dialog. It is built with the navigation args
 * that the fragment supplies through parametersOf.
 */
package cz.norsavo.brirarel.ui.login.landing

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.domain.config.ConfigFeature

class LandingViewModel(
    val args: LandingFragmentArgs,
    private val analytics: ApplicationAnalytics,
    private val configFeature: ConfigFeature
) : BaseViewModel() {
    val doActionAfterLogin = KObservableField(args.doActionAfterLogin)

    fun signInClicked() {
        analytics.screen.registration.onChooseLogin()
        offer(LandingFragment.SignIn())
    }

    fun signUpClicked() {
        analytics.screen.registration.onChooseRegister()
        offer(LandingFragment.SignUp())
    }

    fun onViewCreated() {
        // A missing source, or a source whose value is null, is logged as an empty string.
        analytics.screen.registration.onJoinBrirarel(args.source?.source.orEmpty())
    }

    init {
        // Each new instance clears the subscription-migration flag whenever paid membership is
        // enabled; otherwise the flag is left unchanged.
        if (configFeature.isPaidMembershipEnabled) {
            configFeature.subscriptionShowMigration = false
        }
    }
}
