/*
 * Bundles a notification's title, message, ids, group hash and typed reference; the companion
 * holds a constant key string.
 */
package cz.norsavo.brirarel.model.domain

data class NotificationData(
    val title : String,
    val message : String,
    val id : Long,
    val groupId : Long,
    val groupHash : String,
    val reference : NotificationReference,
) {
    companion object {
        const val KeyId = "internal.notification_id"
    }
}
