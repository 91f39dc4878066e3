/*
 * Turns the landing screen's login-method choices into analytics records and events passed to
 * offer. Facebook and Google clicks open a dialog, the email choice navigates, and the three
 * token-based logins share one request chain. Facebook, Google and email are recorded when
 * clicked, while Apple is recorded only when its credentials arrive, since it has no click handler
 * here.
 */
package cz.norsavo.brirarel.ui.login.landing

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.LoginMedium
import com.brirarel.arch.BaseViewModel
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.AddDeviceRequest
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.util.assign

class LoginMethodViewModel(
    private val isRegistration: Boolean = false,
    private val registrationRepo: RegistrationRepository,
    private val userRepo: UserRepository,
    private val miscRepo: MiscRepository,
    private val analytics: ApplicationAnalytics
) : BaseViewModel() {

    fun facebookClicked() {
        analytics.screen.registration.onMethodClick(LoginMedium.Facebook)
        offer(LoginMethodDialog.Facebook())
    }

    fun googleClicked() {
        analytics.screen.registration.onMethodClick(LoginMedium.Google)
        offer(LoginMethodDialog.Google())
    }

    fun emailClicked() {
        analytics.screen.registration.onMethodClick(LoginMedium.Email)
        // Passes isRegistration on to the email destination, and only after that navigation is
        // offered is the dialog dismissed.
        offer(LandingFragmentDirections.toEmail(isRegistration))
        offer(LoginMethodDialog.Dismiss())
    }

    fun loginWithFacebook(token: String) {
        login(AddDeviceRequest.Facebook(token))
    }

    fun loginWithGoogle(result: GoogleSignInAccount) {
        login(AddDeviceRequest.Google(result.idToken ?: ""))
    }

    fun loginWithApple(authorizationCode: String, idToken: String) {
        analytics.screen.registration.onMethodClick(LoginMedium.Apple)
        login(AddDeviceRequest.Apple(authorizationCode, idToken))
    }

    /**
     * The three calls run one after another, since each flatMap starts only after the step before
     * it succeeds. A failure at any step shows a single login_failed snackbar. Success offers the
     * logged-in snackbar, the dialog dismissal and the home navigation, in that order.
     */
    private fun login(request: AddDeviceRequest) {
        rxTasks setTask registrationRepo
            .login(request)
            .flatMap { userRepo.fetchProfile() }
            .flatMap { miscRepo.fetchLanguages() }
            .assign(
                onError = { offer(SnackbarEvent(R.string.login_failed)) },
                onSuccess = {
                    offer(SnackbarEvent(R.string.login_logged_in))
                    offer(LoginMethodDialog.Dismiss())
                    offer(LandingFragmentDirections.toHomeAfterLogin())
                }
            )
    }

}
