// Stand-in for Sign in with Apple for Android (com.willowtreeapps:signinwithapplebutton, a sign-in
// service the project replaces; see view/SignInWithAppleButton): the configuration of the sign-in,
// written from the project's callers (ui/login/landing/LoginMethodDialog).
package com.willowtreeapps.signinwithapplebutton

class SignInWithAppleConfiguration private constructor(
    val clientId: String,
    val redirectUri: String,
    val scope: String,
    val responseType: String,
) {
    enum class ResponseType(val text: String) { CODE("code"), ID_TOKEN("id_token"), ALL("code id_token") }

    enum class Scope(val text: String) { NAME("name"), EMAIL("email"), ALL("name email") }

    class Builder {
        private var clientId = ""
        private var redirectUri = ""
        private var scope = ""
        private var responseType = ""

        fun clientId(clientId: String) = apply { this.clientId = clientId }
        fun redirectUri(redirectUri: String) = apply { this.redirectUri = redirectUri }
        fun responseType(type: ResponseType) = apply { this.responseType = type.text }
        fun scope(scope: Scope) = apply { this.scope = scope.text }
        fun build() = SignInWithAppleConfiguration(clientId, redirectUri, scope, responseType)
    }
}
