/*
 * Shared helpers for compact number labels, the device name, and posting work to the main thread,
 * plus three ways to write the subscription fields on ConfigFeature: clearing them, or copying a
 * PremiumSubscriptionResponse on the IO dispatcher or on the caller's thread.
 */
package cz.norsavo.brirarel.util

import android.os.Build
import android.os.Handler
import android.os.Looper

import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.model.PremiumSubscriptionResponse

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * shortens 9700 to 9k
 */
fun Long.roundToHighest(): String {
    // Integer division truncates, so 1_999 gives "1k" and 1_500_000 gives "1M". The number is cut
    // down, never rounded up.
    val s: String = when (this) {
        in 0..999 -> toString()
        in 1000..999999 -> String.format("%dk", (this / 1000))
        in 1000000..999999999 -> String.format("%dM", (this / 1000000))
        else -> String.format("%dB", (this / 1000000000))
    }
    return s
}

fun getDeviceName(): String {
    return String.format("%s %s", Build.MANUFACTURER, Build.MODEL)
}

/**
 * The body is always queued on the main looper, even when called from the main thread, so it runs
 * later. The Boolean returned is Handler.post's result, false when the body could not be queued.
 */
fun ui(body: () -> Unit): Boolean =
    Handler(Looper.getMainLooper()).post { body() }

fun deletePremiumInfo(config: ConfigFeature) {
    config.subscriptionPlatform = ""
    config.subscriptionValidFrom = -1
    config.subscriptionValidTo = -1
    config.subscriptionLevel = ""
    config.subscriptionState = ""
    config.subscriptionIsValid = false
}

/**
 * Inside withContext, `this` is the coroutine scope, so the labelled this@saveInto reaches the
 * response. The six writes run on Dispatchers.IO, and the caller resumes only after all of them
 * finish.
 */
suspend fun PremiumSubscriptionResponse.saveInto(config: ConfigFeature) {
    withContext(Dispatchers.IO) {
        config.subscriptionPlatform = this@saveInto.platform
        config.subscriptionValidFrom = this@saveInto.validFrom
        config.subscriptionValidTo = this@saveInto.validTo
        config.subscriptionLevel = this@saveInto.level
        config.subscriptionState = this@saveInto.status
        config.subscriptionIsValid = this@saveInto.isValid
    }
}

fun saveInto(config: ConfigFeature, response: PremiumSubscriptionResponse) {
    config.subscriptionPlatform = response.platform
    config.subscriptionValidFrom = response.validFrom
    config.subscriptionValidTo = response.validTo
    config.subscriptionLevel = response.level
    config.subscriptionState = response.status
    config.subscriptionIsValid = response.isValid
}

/**
 * Turns a when statement into an expression, so the compiler demands every case.
 */
fun <T> T.exhausive(): T = this
