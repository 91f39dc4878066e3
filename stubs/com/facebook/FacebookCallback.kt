// Stand-in for Facebook Login's result callback (com.facebook.android:facebook-common, part of
// Facebook Login, a sign-in service the project replaces; see login/LoginManager). Written from the
// project's callers (ui/login/landing/LoginMethodDialog).
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}
