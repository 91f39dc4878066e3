/*
 * Pairs a notifications response with an integer id, both defaulting when absent.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Notifications(
    val response: NotificationsResponse = NotificationsResponse(),
    val id: Int = 0
)
