// Stand-in for the unserved Google Sign-In (com.google.android.gms:play-services-auth), written
// from the project's callers (ui/login/landing/LoginMethodDialog and LoginMethodViewModel). There
// is no Google account service here: the sign-in intent carries the device's Google account (its
// e-mail, standInAccount) and an ID token naming it, and the activity that answers the intent (on a
// device Google's account picker; here whoever delivers the result, e.g. a test) hands the intent
// back as its result. The app's own flow then sends that token to its server, which takes it as
// the identity. A result without an account is a cancelled sign-in.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.json.JSONObject

object GoogleSignIn {
    const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    internal const val EXTRA_EMAIL = "googleSignInAccount.email"
    internal const val EXTRA_ID_TOKEN = "googleSignInAccount.idToken"

    /** 12501, Google's "sign-in cancelled" status. */
    private const val SIGN_IN_CANCELLED = 12501

    /** The Google account signed in on this device. */
    @JvmStatic
    @Volatile
    var standInAccount: String = "google.user@example.com"

    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val email = data?.getStringExtra(EXTRA_EMAIL)
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED, "Sign-in cancelled")))
        return Tasks.forResult(GoogleSignInAccount(email, data.getStringExtra(EXTRA_ID_TOKEN)))
    }

    /** An unsigned JWT naming the account, the form of a Google ID token. */
    internal fun idToken(email: String, audience: String?): String {
        fun part(json: JSONObject) = Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
        val claims = JSONObject().put("iss", "accounts.google.com").put("sub", email).put("email", email).put("aud", audience ?: "")
        return part(JSONObject().put("alg", "none")) + "." + part(claims) + "."
    }
}

class GoogleSignInAccount(val email: String?, val idToken: String?)

class GoogleSignInClient internal constructor(private val context: Context, private val options: GoogleSignInOptions) {
    val signInIntent: Intent
        get() {
            val account = GoogleSignIn.standInAccount
            return Intent(GoogleSignIn.ACTION_SIGN_IN)
                .setPackage(context.packageName)
                .putExtra(GoogleSignIn.EXTRA_EMAIL, account)
                .putExtra(GoogleSignIn.EXTRA_ID_TOKEN, options.idTokenAudience?.let { GoogleSignIn.idToken(account, it) })
        }
}

class GoogleSignInOptions private constructor(internal val idTokenAudience: String?, private val requestEmail: Boolean) {
    class Builder(base: GoogleSignInOptions) {
        private var idTokenAudience = base.idTokenAudience
        private var requestEmail = base.requestEmail
        fun requestIdToken(serverClientId: String) = apply { idTokenAudience = serverClientId }
        fun requestEmail() = apply { requestEmail = true }
        fun build() = GoogleSignInOptions(idTokenAudience, requestEmail)
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions(null, false)
    }
}
