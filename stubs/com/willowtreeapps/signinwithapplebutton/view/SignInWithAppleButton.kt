// Stand-in for Sign in with Apple for Android (com.willowtreeapps:signinwithapplebutton), a sign-in
// service, written from the project's callers (ui/login/landing/LoginMethodDialog and the layout
// fragment_dialog_login_method). There is no Apple web sign-in here: a click shows a small sheet
// (SignInWithAppleDialog) for the device's Apple ID (standInAccount); "Continue" hands the app an
// authorization code and an ID token naming that account, "Cancel" cancels. The app then sends them
// to its server, which takes the code as the identity.
package com.willowtreeapps.signinwithapplebutton.view

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.util.Base64
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleConfiguration
import com.willowtreeapps.signinwithapplebutton.SignInWithAppleResult
import org.json.JSONObject

class SignInWithAppleButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.buttonStyle,
) : Button(context, attrs, defStyleAttr) {

    init {
        text = "Sign in with Apple"
    }

    fun setUpSignInWithAppleOnClick(
        fragmentManager: FragmentManager,
        configuration: SignInWithAppleConfiguration,
        callback: (SignInWithAppleResult) -> Unit,
    ) {
        setOnClickListener {
            SignInWithAppleDialog.pending = configuration to callback
            SignInWithAppleDialog().show(fragmentManager, SignInWithAppleDialog.TAG)
        }
    }

    companion object {
        /** The Apple ID signed in on this device (its e-mail). */
        @JvmStatic
        @Volatile
        var standInAccount: String = "apple.user@example.com"
    }
}

/** The sign-in sheet: Continue as the device's Apple ID, or Cancel. */
class SignInWithAppleDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val account = SignInWithAppleButton.standInAccount
        return AlertDialog.Builder(requireContext())
            .setTitle("Sign in with Apple")
            .setMessage("Continue as $account")
            .setPositiveButton("Continue") { _, _ -> finish(account) }
            .setNegativeButton("Cancel") { _, _ -> deliver(SignInWithAppleResult.Cancel) }
            .create()
    }

    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        deliver(SignInWithAppleResult.Cancel)
    }

    private fun finish(account: String) {
        val audience = pending?.first?.clientId ?: ""
        fun part(json: JSONObject) = Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val claims = JSONObject().put("iss", "https://appleid.apple.com").put("sub", account).put("email", account).put("aud", audience)
        val token = part(JSONObject().put("alg", "none")) + "." + part(claims) + "."
        deliver(SignInWithAppleResult.Success(authorizationCode = token, idToken = token))
    }

    private fun deliver(result: SignInWithAppleResult) {
        val callback = pending?.second ?: return
        pending = null
        callback(result)
    }

    companion object {
        const val TAG = "SignInWithAppleDialog"

        @Volatile
        internal var pending: Pair<SignInWithAppleConfiguration, (SignInWithAppleResult) -> Unit>? = null
    }
}
