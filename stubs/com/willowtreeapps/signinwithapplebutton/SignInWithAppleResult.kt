// Stand-in for Sign in with Apple for Android (com.willowtreeapps:signinwithapplebutton, a sign-in
// service the project replaces; see view/SignInWithAppleButton): the outcome handed to the app,
// written from the project's callers (ui/login/landing/LoginMethodDialog).
package com.willowtreeapps.signinwithapplebutton

sealed class SignInWithAppleResult {
    class Success(val authorizationCode: String, val idToken: String) : SignInWithAppleResult()
    class Failure(val error: Throwable) : SignInWithAppleResult()
    object Cancel : SignInWithAppleResult()
}
