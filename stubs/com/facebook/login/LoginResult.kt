// Stand-in for Facebook Login's result (com.facebook.android:facebook-login, a sign-in service the
// project replaces; see LoginManager). Written from the project's callers
// (ui/login/landing/LoginMethodDialog).
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(
    val accessToken: AccessToken,
    val recentlyGrantedPermissions: Set<String>,
    val recentlyDeniedPermissions: Set<String>,
)
