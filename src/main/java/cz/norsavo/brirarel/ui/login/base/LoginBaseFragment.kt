/*
 * Runs the login screen, where users sign in through Facebook, Twitter, Google or Apple, or go on
 * to email login or registration. Button clicks reach the view model, which publishes event codes;
 * onSimpleEventDispatched turns each code into a provider sign-in or a navigation step. Each
 * provider returns its result its own way: Facebook and Google through onActivityResult, Twitter
 * through the activity's intent data checked on resume, and Apple through the button's callback. A
 * successful result goes to a loginWith* method on the view model, and a failure or cancel shows a
 * snackbar. When the view model's login finishes, it publishes the event that opens home or the
 * agreement.
 */
package cz.norsavo.brirarel.ui.login.base

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.StringRes
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.codepath.oauth.OAuthBaseClient
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.rallemex.teanity.viewmodel.LoadingViewModel
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleConfiguration
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleResult
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentLoginBinding
import cz.norsavo.brirarel.model.fragment.BrirarelFragment
import cz.norsavo.brirarel.model.login.TwitterClient
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class LoginBaseFragment : BrirarelFragment<LoginBaseViewModel, FragmentLoginBinding>(),
    FacebookCallback<LoginResult>,
    OAuthBaseClient.OAuthAccessHandler {

    override val layoutRes get() = R.layout.fragment_login
    override val viewModel: LoginBaseViewModel by viewModel {
        // The arguments come from the host activity's intent extras, not from the fragment's own
        // arguments, and the !! throws if that intent has no extras.
        parametersOf(LoginBaseFragmentArgs.fromBundle(requireActivity().intent?.extras!!))
    }

    /**
     * These codes are published by LoginBaseViewModel and matched in onSimpleEventDispatched, so
     * both sides must use the same values.
     */
    object Events {
        const val NAVIGATE_TO_FACEBOOK = 1
        const val NAVIGATE_TO_TWITTER = 2
        const val NAVIGATE_TO_GOOGLE = 3
        const val NAVIGATE_TO_EMAIL = 4
        const val NAVIGATE_TO_HOME = 5
        const val NAVIGATE_TO_AGREEMENT = 6
        const val NAVIGATE_TO_EMAIL_REGISTRATION = 8
    }

    companion object {
        /**
         * Google's sign-in intent is started with this request code, and onActivityResult matches
         * it; any other request code goes to Facebook's callbackManager.
         */
        const val GOOGLE_SIGN_IN = 666
    }

    // Login

    private val callbackManager = CallbackManager.Factory.create()

    /**
     * This client is built lazily on the first Google sign-in, so it needs the fragment attached
     * for getString and requireContext. It requests an ID token for the configured client id, and
     * loginWithGoogle later sends that token.
     */
    private val googleClient: GoogleSignInClient by lazy {
        GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_id))
            .requestEmail()
            .build()
            .let { GoogleSignIn.getClient(requireContext(), it) }
    }

    private val twitterClient: TwitterClient by lazy {
        TwitterClient(requireContext())
    }

    override fun onResume() {
        super.onResume()
        // The Twitter OAuth flow comes back to the activity with a data URI, and checking on every
        // resume picks it up once the user returns from the browser.
        checkTwitterIntentData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            GOOGLE_SIGN_IN -> GoogleSignIn.getSignedInAccountFromIntent(data)
                .let { handleGoogleSignIn(it) }
            else -> callbackManager.onActivityResult(requestCode, resultCode, data)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // After this registration, Facebook login results fed to callbackManager in
        // onActivityResult reach this fragment's onSuccess, onCancel and onError.
        LoginManager.getInstance().registerCallback(callbackManager, this)
        viewModel.state = LoadingViewModel.State.LOADING

        // The logo waits 1000 ms, then fades to full opacity over another 1000 ms.
        binding.loginLogo.animate()
            .alpha(1.0f)
            .setDuration(1000)
            .setStartDelay(1000)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()

        initAppleIdLogin()
    }

    /**
     * The view model chooses between the email codes from args.isLogin, and both lead to the same
     * destination with a different flag.
     */
    override fun onSimpleEventDispatched(code: Int) {
        super.onSimpleEventDispatched(code)
        when (code) {
            Events.NAVIGATE_TO_FACEBOOK -> navigateToFacebook()
            Events.NAVIGATE_TO_TWITTER -> navigateToTwitter()
            Events.NAVIGATE_TO_GOOGLE -> navigateToGoogle()
            Events.NAVIGATE_TO_EMAIL -> navigateToEmail(isLogin = true)
            Events.NAVIGATE_TO_EMAIL_REGISTRATION -> navigateToEmail(isLogin = false)
            Events.NAVIGATE_TO_HOME -> navigateToHome()
            Events.NAVIGATE_TO_AGREEMENT -> navigateToAgreement()
            else -> Unit
        }
    }

    // Facebook

    override fun onSuccess(result: LoginResult?) = result
        ?.accessToken
        ?.token
        ?.let { viewModel.loginWithFacebook(it) } ?: onError(null)

    override fun onCancel() {
        snackbar(R.string.login_facebook_cancelled)
    }

    /**
     * This can get null, because the Facebook onSuccess calls it with null when the result has no
     * access token.
     */
    override fun onError(error: FacebookException?) {
        Timber.e(error)
        snackbar(R.string.login_facebook_failed)
    }

    // Twitter

    private fun checkTwitterIntentData() {
        // On a normal launch the intent has no data, so nothing is authorized.
        val uri = requireActivity().intent.data
        uri?.let {
            try {
                (OAuthBaseClient.getInstance(TwitterClient::class.java, context) as TwitterClient)
                    .authorize(uri, this)
            } catch (e: Exception) {
                // An authorization error here is only printed and shows no snackbar, unlike
                // onLoginFailure.
                e.printStackTrace()
            }
        }
    }

    /**
     * This runs after authorize succeeds; it reads the tokens from twitterClient and passes them
     * to the view model.
     */
    override fun onLoginSuccess() = viewModel.loginWithTwitter(twitterClient.getTwitterTokens())

    override fun onLoginFailure(e: Exception) {
        Timber.e(e)
        snackbar(R.string.login_twitter_failed)
    }

    // Google

    private fun handleGoogleSignIn(task: Task<GoogleSignInAccount>) = try {
        // getResult throws ApiException when sign-in fails, and a null account is turned into
        // RESULT_INTERNAL_ERROR, so both cases end in the ApiException onError.
        task.getResult(ApiException::class.java)
            ?.let { onSuccess(it) }
            ?: onError(ApiException(Status.RESULT_INTERNAL_ERROR))
    } catch (e: ApiException) {
        onError(e)
    }

    /**
     * This overload and the onError below are told apart from Facebook's callbacks only by their
     * parameter types.
     */
    private fun onSuccess(result: GoogleSignInAccount) {
        viewModel.loginWithGoogle(result)
    }

    private fun onError(error: ApiException) {
        Timber.e(error)
        snackbar(R.string.login_google_failed)
    }

    // Apple

    private fun initAppleIdLogin() {
        // The client id and redirect URI come from string resources, and with ResponseType.ALL a
        // success carries both the authorization code and the ID token.
        val configuration = SignInWithAppleConfiguration.Builder()
            .clientId(getString(R.string.apple_client_id))
            .redirectUri(getString(R.string.apple_redirect_uri))
            .responseType(SignInWithAppleConfiguration.ResponseType.ALL)
            .scope(SignInWithAppleConfiguration.Scope.ALL)
            .build()

        // The handler checks for Success, Failure and Cancel, and any other result type is ignored
        // without a message.
        binding.loginButtonApple.setUpSignInWithAppleOnClick(
            parentFragmentManager,
            configuration
        ) { response ->
            if (response is SignInWithAppleResult.Success) {
                onSuccessApple(
                    authorizationCode = response.authorizationCode,
                    idToken = response.idToken
                )
            } else if (response is SignInWithAppleResult.Failure) {
                onErrorApple()
            } else if (response is SignInWithAppleResult.Cancel) {
                onCancelApple()
            }
        }

    }

    private fun onSuccessApple(authorizationCode: String, idToken: String) {
        viewModel.loginWithApple(authorizationCode, idToken)
    }

    private fun onErrorApple() {
        snackbar(R.string.login_apple_failed)
    }

    fun onCancelApple() {
        snackbar(R.string.login_apple_cancelled)
    }

    // Navigation

    private fun navigateToFacebook() = LoginManager.getInstance().logInWithReadPermissions(
        this,
        listOf("email")
    )

    /**
     * The result comes back later through the activity's intent, which checkTwitterIntentData
     * handles in onResume.
     */
    private fun navigateToTwitter() = twitterClient.connect()

    private fun navigateToGoogle() {
        val signInIntent = googleClient.signInIntent
        // The activity starts the intent with GOOGLE_SIGN_IN, and if the fragment is detached
        // nothing is launched.
        activity?.startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
    }

    private fun navigateToEmail(isLogin: Boolean) {
        navController.navigate(LoginBaseFragmentDirections.loginEmailFragment(isLogin))
    }

    private fun navigateToHome() {
        navController.navigate(LoginBaseFragmentDirections.mainActivity())
        // finishAffinity closes this activity and those below it in the task, so Back from home
        // does not return to login.
        activity?.finishAffinity()
    }

    private fun navigateToAgreement() {
        navController.navigate(LoginBaseFragmentDirections.loginAgreementFragment())
    }

    // Snackbar

    private fun LoginBaseFragment.snackbar(@StringRes message: Int) {
        // The snackbar needs an activity, so a message raised while the fragment is detached is
        // dropped.
        val event = SnackbarEvent(message)
        activity?.let { event.handle(it) }
    }
}
