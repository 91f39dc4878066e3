/*
 * Stores notification data in memory, keyed by id and kept in insertion order.
 */
package cz.norsavo.brirarel.domain.notification

import cz.norsavo.brirarel.model.domain.NotificationData
import java.util.LinkedList

class NotificationHolderImpl : NotificationHolder {

    /**
     * Adding an id that is already present replaces its value but keeps its original place in
     * iteration order.
     */
    val notifications = LinkedHashMap<Long, NotificationData>()

    override fun addNotification(notificationData: NotificationData) {
        notifications[notificationData.id] = notificationData
    }

    /**
     * -1 marks an absent id. A real idGroup removes the whole group and ignores id. idGroup -1
     * with a real id removes one entry. Both -1 removes nothing.
     */
    override fun deleteNotification(id: Long, idGroup: Long) {
        when {
            idGroup == -1L && id != -1L -> notifications.remove(id)
            idGroup != -1L -> deleteAllNotificationsWithIdGroup(idGroup)
        }
    }

    private fun deleteAllNotificationsWithIdGroup(idGroup: Long) {
        // Keys are collected first and removed afterwards, because removing from the map inside
        // forEach would throw ConcurrentModificationException.
        val deleteKeys = LinkedList<Long>()

        notifications.forEach {
            if (it.value.groupId == idGroup) {
                deleteKeys.add(it.key)
            }
        }

        deleteKeys.forEach {
            notifications.remove(it)
        }
    }

    override fun getAllNotificationsWithGroupHash(groupHash: String): List<NotificationData> {
        val result = LinkedList<NotificationData>()

        notifications.forEach {
            if (it.value.groupHash == groupHash) {
                result.add(it.value)
            }
        }

        return result
    }

    /**
     * Builds the full matching list just to count it.
     */
    override fun getCountNotificationsWithGroupHash(groupHash: String): Int {
        return getAllNotificationsWithGroupHash(groupHash).size
    }
}
