/*
 * Wraps a Notification as a GenericAdapter row keyed by its id, with an observable read flag
 * seeded from the notification.
 */
package cz.norsavo.brirarel.model

import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.R

data class NotificationRvItem(val item: Notification) : GenericAdapter.ViewTyped {
    override val viewType = R.layout.item_notification
    override val identifier = item.id

    val isRead = KObservableField(item.isRead)

    /**
     * Only the observable flag changes here; item keeps its own isRead value.
     */
    fun setRead() {
        isRead.value = true
    }
}
