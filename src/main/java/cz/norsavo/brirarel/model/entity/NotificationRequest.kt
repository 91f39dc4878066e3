/*
 * Request body holding one read flag, written by Moshi as "is_read" and defaulting to true.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.Json

data class NotificationRequest(
    @Json(name = "is_read")
    val isRead: Boolean = true
)
