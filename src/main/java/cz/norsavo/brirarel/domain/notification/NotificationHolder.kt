/*
 * Keeps posted notification data so it can be removed one by one or by group, and looked up by
 * group hash.
 */
package cz.norsavo.brirarel.domain.notification

import cz.norsavo.brirarel.model.domain.NotificationData

interface NotificationHolder {

    fun addNotification(notificationData: NotificationData)

    fun deleteNotification(id: Long, idGroup: Long)

    fun getAllNotificationsWithGroupHash(groupHash: String): List<NotificationData>

    fun getCountNotificationsWithGroupHash(groupHash: String): Int

}
