/*
 * Persists one string preference, the token, empty by default, via Kotpref.
 */
package cz.norsavo.brirarel

import com.chibatching.kotpref.KotprefModel

object ConfigCompat : KotprefModel() {
    override val kotprefName = "this"

    var token by stringPref("", "PRIVATE_KEY")
}
