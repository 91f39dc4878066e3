/*
 * Wraps a push token serialized as push_token and logs a warning on every construction.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import timber.log.Timber

@JsonClass(generateAdapter = true)
data class PushTokenRequest(
    @Json(name = "push_token") val token: String
) {
    init {
        Timber.w("Refreshing push token")
    }
}
