package cz.norsavo.brirarel.util

import android.util.Patterns
import kotlin.text.Regex

fun String.isEmail() = Patterns.EMAIL_ADDRESS.matcher(this).matches()

/**
 * Requires a leading + followed by 7 to 15 digits in total, which single spaces may separate.
 */
fun String.isPhoneNumber() = Regex("^\\+(?:[0-9] ?){6,14}[0-9]\$").matches(this)

fun String.isPassword(length: Int = 0): Boolean {
    // Needs a lowercase letter, a digit and at least length characters.
    val pattern = "^(?=.*?[a-z])(?=.*?[0-9]).{$length,}\$"

    return Regex(pattern).matches(this)
}

fun String.isZip(): Boolean {
    val zipCodePattern = "^((^00000(|-0000))|(\\d{5}(|-\\d{4})))\$"

    return Regex(zipCodePattern).matches(this)
}
