package cz.norsavo.brirarel

import com.chibatching.kotpref.KotprefModel

/**
 * The app's preferences: the logged-in user and the rating prompt. Kotpref must be initialised
 * (domain/startup/StartupPreferences) before any property is read. The data binding Impls read
 * the @JvmStatic members statically.
 */
object Config : KotprefModel() {

    /** The device token the server gave at login or registration; "" when logged out. */
    var token by stringPref("")

    /** Whether the user accepted the terms of use. */
    var hasAgreedToTOU by booleanPref(false)

    /** The logged-in user's id; -1 when there is none. */
    @JvmStatic
    var userId by longPref(-1L)

    /** The id of the user's language. */
    var language by longPref(-1L)

    /** URL of the user's profile picture. */
    @JvmStatic
    var userPicture by stringPref("")

    /** The id of this device as the server knows it. */
    var deviceId by longPref(-1L)

    /** How many rating prompts were scheduled: -1 none yet, at 2 prompts stop (ui/home/HomeFragment). */
    var rateTries by intPref(-1)

    /** Time in milliseconds after which the next rating prompt may show. */
    var nextRateTime by longPref(0L)

    fun isLoggedIn(): Boolean = token.isNotEmpty()

    /** Logged in and agreed to the terms of use. */
    @JvmStatic
    fun isLegallyLoggedIn(): Boolean = isLoggedIn() && hasAgreedToTOU

    /** The URL of the profile picture of the user with this id. */
    fun constructPic(id: Long): String = "${Constants.API_URL}users/$id/picture"
}
