/*
 * Holds one notification as it arrives in JSON and maps its numeric event code to a Notification
 * subtype that carries the same fields.
 */
package cz.norsavo.brirarel.model.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RawNotification(
    val id: Long = -1,
    val event: Int = -1,
    @Json(name = "title_args") val titleArgs: List<String> = emptyList(),
    @Json(name = "entity_id") val entityId: Long = -1,
    val timestamp: Long,
    @Json(name = "is_read") val isRead: Boolean,
    @Json(name = "user_picture") val userPicture: String = ""
) {
    /**
     * Codes 0 to 3 select Like, Follow, Publish and Comment. Any other code throws
     * IllegalStateException, including the default -1 that is used when event is absent.
     */
    fun getNotification(): Notification {
        return when (event) {
            0 -> Notification.Like(id, titleArgs, entityId, timestamp, userPicture, isRead)
            1 -> Notification.Follow(id, titleArgs, entityId, timestamp, userPicture, isRead)
            2 -> Notification.Publish(id, titleArgs, entityId, timestamp, userPicture, isRead)
            3 -> Notification.Comment(id, titleArgs, entityId, timestamp, userPicture, isRead)
            else -> error("Notification event id $event cannot be resolved")
        }
    }
}
