/*
 * Holds one notification record decoded from JSON and turns it on demand into a typed
 * Notification. Missing JSON keys fall back to constructor defaults. The notification getter picks
 * the Notification subtype from the integer event code and hands the same eight values to each
 * subtype in one fixed order. Only timestamp and is_read lack defaults, so they must be present in
 * the JSON.
 */
package cz.norsavo.brirarel.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RawNotification(
    @Json(name = "id") val id: Long = -1,
    @Json(name = "event") val event: Int = -1,
    @Json(name = "title_args") val titleArgs: List<String> = emptyList(),
    @Json(name = "entity_id") val entityId: Long = -1,
    @Json(name = "timestamp") val timestamp: Long,
    @Json(name = "is_read") val isRead: Boolean,
    @Json(name = "refs") val refs: List<Long> = emptyList(),
    @Json(name = "user_picture") val userPicture: String = "",
    @Json(name = "group_count") val groupCount: Int = 1,
) {
    /**
     * The getter has no backing field, so every read builds a new Notification. Codes 0 through 13
     * each map to one subtype. Any other code throws IllegalStateException, including the default
     * -1 that results when "event" is missing.
     */
    val notification: Notification
        get() = when (event) {
            // The arguments pass userPicture before isRead, which differs from the declaration
            // order above, so a change to the subtype constructors must keep the positions aligned
            // in all fourteen branches.
            0 -> Notification.Like(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            1 -> Notification.Follow(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            2 -> Notification.Publish(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            3 -> Notification.Comment(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            4 -> Notification.CommentLike(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            5 -> Notification.Mention(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            6 -> Notification.PublishFav(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            7 -> Notification.Reply(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            8 -> Notification.PublishBook(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            9 -> Notification.PostSixMorePoems(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            10 -> Notification.PostedEnoughPoems(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            11 -> Notification.PromoteBook(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            12 -> Notification.PromoteBookOffBrirarel(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            // Code 13 is the highest handled. A new event code needs its own branch, or it reaches
            // the throw below.
            13 -> Notification.PublishSecondBook(
                id,
                titleArgs,
                entityId,
                timestamp,
                userPicture,
                isRead,
                refs,
                groupCount
            )
            else -> throw IllegalStateException("Notification event id $event cannot be resolved")
        }
}
