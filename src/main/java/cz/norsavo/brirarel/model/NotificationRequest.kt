/*
 * Request body that Moshi writes as is_read, which defaults to true.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json

data class NotificationRequest(
    @Json(name = "is_read")
    val isRead: Boolean = true
)
