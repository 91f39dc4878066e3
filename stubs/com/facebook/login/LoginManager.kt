// Stand-in for Facebook Login (com.facebook.android:facebook-login), a sign-in service, written from
// the project's callers (ui/login/landing/LoginMethodDialog). There is no Facebook app or web login
// here: the login intent carries the device's Facebook account (standInAccount) and an access token
// naming it, and the activity that answers the intent (on a device Facebook's login screen; here
// whoever delivers the result, e.g. a test) hands the intent back as its result with RESULT_OK. The
// result reaches the callback through the app's own CallbackManager (facebook-core's, served). The
// app then sends the token to its server, which takes it as the identity.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import android.util.Base64
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.internal.CallbackManagerImpl
import java.util.Date
import org.json.JSONObject

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        val manager = callbackManager as? CallbackManagerImpl
            ?: throw FacebookException("Unexpected CallbackManager, please use the provided Factory.")
        manager.registerCallback(REQUEST_CODE, object : CallbackManagerImpl.Callback {
            override fun onActivityResult(resultCode: Int, data: Intent?) = onResult(resultCode, data, callback)
        })
    }

    fun logInWithReadPermissions(fragment: Fragment, callbackManager: CallbackManager, permissions: Collection<String>) {
        val account = standInAccount
        val intent = Intent(ACTION_LOGIN)
            .setPackage(fragment.requireContext().packageName)
            .putExtra(EXTRA_ACCOUNT, account)
            .putExtra(EXTRA_TOKEN, token(account))
            .putStringArrayListExtra(EXTRA_PERMISSIONS, ArrayList(permissions))
        fragment.startActivityForResult(intent, REQUEST_CODE)
    }

    private fun onResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>): Boolean {
        val token = data?.getStringExtra(EXTRA_TOKEN)
        when {
            resultCode == Activity.RESULT_CANCELED -> callback.onCancel()
            resultCode != Activity.RESULT_OK || token == null -> callback.onError(FacebookException("Facebook login failed."))
            else -> {
                val permissions = data.getStringArrayListExtra(EXTRA_PERMISSIONS).orEmpty().toSet()
                val accessToken = AccessToken(
                    token, APPLICATION_ID, data.getStringExtra(EXTRA_ACCOUNT) ?: "", permissions, null, null,
                    AccessTokenSource.FACEBOOK_APPLICATION_WEB, Date(System.currentTimeMillis() + 60L * 24 * 3600 * 1000), Date(), null, "facebook"
                )
                callback.onSuccess(LoginResult(accessToken, permissions, emptySet()))
            }
        }
        return true
    }

    companion object {
        /** Facebook Login's request code (CallbackManagerImpl.RequestCodeOffset.Login with the default offset 0xface). */
        const val REQUEST_CODE = 0xface
        const val ACTION_LOGIN = "com.facebook.FacebookActivity"
        private const val EXTRA_ACCOUNT = "facebook.account"
        private const val EXTRA_TOKEN = "facebook.token"
        private const val EXTRA_PERMISSIONS = "facebook.permissions"
        private const val APPLICATION_ID = "stand-in"

        /** The Facebook account signed in on this device (its e-mail). */
        @JvmStatic
        @Volatile
        var standInAccount: String = "facebook.user@example.com"

        private val instance = LoginManager()

        @JvmStatic
        fun getInstance() = instance

        /** An unsigned JWT naming the account. */
        private fun token(email: String): String {
            fun part(json: JSONObject) = Base64.encodeToString(json.toString().toByteArray(), Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
            return part(JSONObject().put("alg", "none")) + "." + part(JSONObject().put("sub", email).put("email", email)) + "."
        }
    }
}
