/*
 * Lists login methods, each paired with an internal method string.
 */
package com.brirarel.analytics.option

enum class LoginMedium(internal val method: String) {
  Facebook("facebook"),
  Google("google"),
  Email("email"),
  Apple("apple")
}
