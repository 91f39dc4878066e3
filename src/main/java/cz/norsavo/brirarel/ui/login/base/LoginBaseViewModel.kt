/*
 * Holds the login screen's logic: clicks become event codes for LoginBaseFragment, and each
 * provider's credentials become an AddDeviceRequest. A single chain runs every login: the
 * repository login, then a profile fetch, then a language fetch, with snackbar texts and a retry
 * that repeats the whole chain. On success it publishes the home or agreement event, depending on
 * Config.hasAgreedToTOU.
 */
package cz.norsavo.brirarel.ui.login.base

import android.content.Context
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.rallemex.teanity.viewmodel.LoadingViewModel
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.data.repository.MiscRepository
import cz.norsavo.brirarel.data.repository.RegistrationRepository
import cz.norsavo.brirarel.data.repository.UserRepository
import cz.norsavo.brirarel.model.entity.AddDeviceRequest
import cz.norsavo.brirarel.model.entity.TwitterRequestToken
import cz.norsavo.brirarel.model.viewmodel.BrirarelViewModel
import cz.norsavo.brirarel.util.applySnack
import cz.norsavo.brirarel.util.assign

class LoginBaseViewModel(
    private val args: LoginBaseFragmentArgs,
    private val context: Context,
    private val registrationRepo: RegistrationRepository,
    private val userRepo: UserRepository,
    private val miscRepo: MiscRepository
) : BrirarelViewModel() {

    init {
        // The view model starts in LOADING, and the fragment sets the same state again in
        // onViewCreated.
        state = LoadingViewModel.State.LOADING
    }

    fun facebookClicked() = publish(LoginBaseFragment.Events.NAVIGATE_TO_FACEBOOK)
    fun twitterClicked() = publish(LoginBaseFragment.Events.NAVIGATE_TO_TWITTER)
    fun googleClicked() = publish(LoginBaseFragment.Events.NAVIGATE_TO_GOOGLE)
    /**
     * args.isLogin comes from the activity's extras and decides whether email opens login or
     * registration.
     */
    fun emailClicked() = if (args.isLogin) {
        publish(LoginBaseFragment.Events.NAVIGATE_TO_EMAIL)
    } else {
        publish(LoginBaseFragment.Events.NAVIGATE_TO_EMAIL_REGISTRATION)
    }

    fun loginWithFacebook(token: String) = login(AddDeviceRequest.Facebook(token))

    fun loginWithTwitter(token: TwitterRequestToken) = login(AddDeviceRequest.Twitter(token))

    /**
     * A missing Google ID token becomes an empty string, so the request is still sent.
     */
    fun loginWithGoogle(result: GoogleSignInAccount) = login(AddDeviceRequest.Google(result.idToken ?: ""))

    fun loginWithApple(authorizationCode: String, idToken: String) = login(
        AddDeviceRequest.Apple(
            authorizationCode,
            idToken
        )
    )

    private fun login(request: AddDeviceRequest) {
        // Each flatMap starts only after the step before it succeeds, and the earlier results are
        // thrown away. A failure at any step shows login_failed, and retry sends the same request
        // again.
        registrationRepo.login(request)
            .flatMap { userRepo.fetchProfile() }
            .flatMap { miscRepo.fetchLanguages() }
            .applySnack(this, retry = { login(request) }) {
                setTextLoading(R.string.login_logging_in)
                setTextLoaded(R.string.login_logged_in)
                setTextFailed(R.string.login_failed)
            }
            .assign {
                // Config.hasAgreedToTOU is read when the chain completes, not when login starts.
                publish(if (Config.hasAgreedToTOU) {
                    LoginBaseFragment.Events.NAVIGATE_TO_HOME
                } else {
                    LoginBaseFragment.Events.NAVIGATE_TO_AGREEMENT
                })
            }
    }
}
