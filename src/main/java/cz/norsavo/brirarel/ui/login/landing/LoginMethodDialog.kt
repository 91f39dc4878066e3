/*
 * Presents a bottom sheet where the user signs in through Facebook, Google or Apple, and passes
 * each provider's credential to LoginMethodViewModel. That view model is built with the
 * registration flag that show stores in the fragment arguments. Facebook results come back through
 * callbackManager and the FacebookCallback overrides, Google results through onActivityResult
 * under GOOGLE_SIGN_IN, and Apple results through the callback set on the Apple button in
 * onViewCreated. Failures and cancellations only log and show a snackbar. The nested cell classes
 * receive the dialog and either start the Google or Facebook flow or dismiss it.
 */
package cz.norsavo.brirarel.ui.login.landing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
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
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseSheetDialog
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleConfiguration
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleResult
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentDialogLoginMethodBinding
import cz.norsavo.brirarel.util.snack
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class LoginMethodDialog :
    BaseSheetDialog(R.layout.fragment_dialog_login_method),
    FacebookCallback<LoginResult> {

    companion object {

        const val GOOGLE_SIGN_IN = 666

        const val IS_REGISTRATION_KEY = "IS_REGISTRATION_KEY"

        /**
         * Stores the flag in the arguments before showing, so the viewModel delegate can read it
         * with requireArguments; the tag is the fragment's id converted to text.
         */
        fun show(fragment: Fragment, isRegistration: Boolean) = LoginMethodDialog()
            .apply {
                arguments = bundleOf(IS_REGISTRATION_KEY to isRegistration)
            }
            .also {
                it.show(fragment.childFragmentManager, it.id.toString())
            }
    }

    /**
     * Resolved on first access, so the arguments must already be set; a dialog created without
     * show would throw in requireArguments.
     */
    override val viewModel: LoginMethodViewModel by viewModel {
        parametersOf(requireArguments().getBoolean(IS_REGISTRATION_KEY))
    }

    override val binding: FragmentDialogLoginMethodBinding by viewBinding {
        FragmentDialogLoginMethodBinding.bind(it).apply {
            // exposes this dialog to the layout as a data binding variable
            setVariable(BR.view, this@LoginMethodDialog)
        }
    }

    private val analytics by inject<ApplicationAnalytics> ()

    /**
     * Created once per dialog instance. onActivityResult forwards every request code other than
     * GOOGLE_SIGN_IN to it, and the Facebook cell hands it to LoginManager.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * Lazy because getString and requireContext need the fragment to be attached. Requesting the
     * ID token for the google_id string, plus the email, makes the returned account carry both for
     * loginWithGoogle.
     */
    private val googleClient: GoogleSignInClient by lazy {
        val options = GoogleSignInOptions
            .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.google_id))
            .requestEmail()
            .build()
        GoogleSignIn.getClient(requireContext(), options)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any code other than GOOGLE_SIGN_IN goes to the Facebook callback manager, which then
        // calls onSuccess, onCancel or onError below.
        when (requestCode) {
            GOOGLE_SIGN_IN -> handleGoogleSignIn(GoogleSignIn.getSignedInAccountFromIntent(data))
            else -> callbackManager.onActivityResult(requestCode, resultCode, data)
        }

        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on each view creation, so Facebook login results reach this dialog's
        // onSuccess, onCancel or onError.
        LoginManager.getInstance().registerCallback(callbackManager, this)
        initAppleIdLogin()
    }

    override fun onSuccess(result: LoginResult) {
        // Only the access token string is passed on; the view model performs the login with it.
        val token = result.accessToken.token
        viewModel.loginWithFacebook(token)
    }

    override fun onCancel() {
        snack(R.string.login_facebook_cancelled)
    }

    override fun onError(error: FacebookException) {
        Timber.e(error)
        snack(R.string.login_facebook_failed)
    }

    private fun handleGoogleSignIn(task: Task<GoogleSignInAccount>) {
        try {
            // getResult throws ApiException when sign-in failed. A null account is turned into an
            // internal-error ApiException, so both cases end in the same log entry and snackbar.
            val result = task.getResult(ApiException::class.java)
                ?: return onError(ApiException(Status.RESULT_INTERNAL_ERROR))

            onSuccess(result)
        } catch (e: ApiException) {
            onError(e)
        }
    }

    /**
     * These two overloads, chosen by parameter type, handle Google and are separate from the
     * Facebook onSuccess and onError above.
     */
    private fun onSuccess(result: GoogleSignInAccount) {
        viewModel.loginWithGoogle(result)
    }

    private fun onError(error: ApiException) {
        Timber.e(error)
        snack(R.string.login_google_failed)
    }

    private fun initAppleIdLogin() {
        val configuration = SignInWithAppleConfiguration.Builder()
            .clientId(getString(R.string.apple_client_id))
            .redirectUri(getString(R.string.apple_redirect_uri))
            .responseType(SignInWithAppleConfiguration.ResponseType.ALL)
            .scope(SignInWithAppleConfiguration.Scope.ALL)
            .build()
        // Clicking the button opens the Apple flow through parentFragmentManager. Its result is
        // one of three outcomes, each mapped to a handler below.
        binding.loginButtonApple.setUpSignInWithAppleOnClick(parentFragmentManager, configuration) { result ->
            when(result) {
                is SignInWithAppleResult.Success -> onSuccessApple(result.authorizationCode, result.idToken)
                is SignInWithAppleResult.Failure -> onErrorApple()
                is SignInWithAppleResult.Cancel -> onCancelApple()
            }
        }
    }

    private fun onSuccessApple(authorizationCode: String, idToken: String) {
        viewModel.loginWithApple(authorizationCode, idToken)
    }

    private fun onErrorApple() {
        snack(R.string.login_apple_failed)
    }

    fun onCancelApple() {
        snack(R.string.login_apple_cancelled)
    }

    class Google : CellFragment<LoginMethodDialog> (
        LoginMethodDialog::class.java
    ) {
        override fun run(fragment: LoginMethodDialog) {
            // Launches the Google sign-in intent with GOOGLE_SIGN_IN as the request code that
            // onActivityResult checks; if the fragment has no activity, nothing starts.
            val signInIntent = fragment.googleClient.signInIntent
            fragment.activity?.startActivityForResult(signInIntent, GOOGLE_SIGN_IN)
        }
    }

    class Dismiss : CellFragment<LoginMethodDialog> (
        LoginMethodDialog::class.java
    ) {
        override fun run(fragment: LoginMethodDialog) {
            fragment.dismiss()
        }
    }

    class Close : Cell(), InFragment {
        /**
         * Works with any BaseSheetDialog; for other fragments the as? cast yields null and nothing
         * happens.
         */
        override fun invoke(fragment: Fragment) {
            (fragment as? BaseSheetDialog)?.dismiss()
        }
    }

    class Facebook : CellFragment<LoginMethodDialog> (
        LoginMethodDialog::class.java
    ) {
        override fun run(fragment: LoginMethodDialog) {
            // Requests only the email read permission, and the outcome returns through the
            // dialog's callbackManager.
            LoginManager.getInstance().logInWithReadPermissions(fragment, fragment.callbackManager, listOf("email"))
        }
    }
}
