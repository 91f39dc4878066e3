/*
 * JSON payload holding the notification list, which is empty when the key is absent.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NotificationsResponse(
    val notifications: List<Notification> = listOf(),
)
