/*
 * Loads notification pages from the API and caches each successful page. On error it falls back to
 * the stored list, passed through forceOffsetOrGet with the offset. It also marks notifications
 * read, one at a time or all at once.
 */
package cz.norsavo.brirarel.data.repository

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.data.database.NotificationDao
import cz.norsavo.brirarel.data.network.ApiServices
import cz.norsavo.brirarel.model.entity.Notifications
import cz.norsavo.brirarel.ui.events.rx.NotificationsChangedEvent
import cz.norsavo.brirarel.util.forceOffsetOrGet

class NotificationRepository(
		private val api: ApiServices,
		private val notificationDao: NotificationDao,
		private val rxBus: RxBus,
) {

	fun fetch(offset: Int = 0, limit: Int = 10) = notificationDao.fetch().map { it.response }.let { dbCall ->
		api.fetchNotifications(offset, limit)
				.doOnSuccess { Notifications(it).let { notificationDao.insert(it) } }
				.onErrorReturn { dbCall.forceOffsetOrGet(offset) }
	}

	/**
	 * Marking a single notification posts no event. Only the mark-all variant posts
	 * NotificationsChangedEvent, after it completes.
	 */
	fun setRead(id: Long) = api.updateNotification(id)

	fun setRead() = api.updateNotifications().doOnComplete {
		rxBus.post(NotificationsChangedEvent())
	}

}
