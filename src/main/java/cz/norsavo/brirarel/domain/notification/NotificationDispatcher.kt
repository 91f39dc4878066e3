/*
 * Entry point for one incoming notification payload given as string key-value pairs.
 */
package cz.norsavo.brirarel.domain.notification

interface NotificationDispatcher {

    fun dispatch(notification: Map<String, String>)

}
