/*
 * Moshi request body that serializes the token under push_token and logs a warning on each
 * construction.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import timber.log.Timber

@JsonClass(generateAdapter = true)
data class PushTokenRequest(@Json(name = "push_token") val token: String) {
    init {
        Timber.w("Refreshing push token")
    }
}
