/*
 * Loads pages of notifications from the API, saves each successful page through the DAO, and
 * serves the stored copy when the network call throws. It also marks notifications read, either
 * one by id or all at once; only the bulk version posts a change event on the bus.
 */
package cz.norsavo.brirarel.domain.repository

import com.rallemex.teanity.rxbus.RxBus

import cz.norsavo.brirarel.domain.database.NotificationDao
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.Notifications
import cz.norsavo.brirarel.model.NotificationsResponse
import cz.norsavo.brirarel.ui.events.rx.NotificationsChangedEvent
import cz.norsavo.brirarel.util.forceOffsetOrGet

import io.reactivex.Completable

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NotificationRepository(
    private val api: ApiServices,
    private val notificationDao: NotificationDao,
    private val rxBus: RxBus
) {

    suspend fun fetch(offset: Int = 0, limit: Int = 10): NotificationsResponse {
        // The stored result is read only in the failure branch below.
        val single = notificationDao.fetch().map { it.response }

        // network result is cached; on failure the cached copy is served instead
        return requireNotNull(runCatching { api.fetchNotifications(offset, limit) }.onSuccess {
            // The insert finishes before the network response is returned. It sits outside
            // runCatching, so an exception from it reaches the caller.
            withContext(Dispatchers.IO) {
                notificationDao.insert(Notifications(it))
            }
        }.getOrElse {
            // The fallback also runs on the IO dispatcher. If it yields null, requireNotNull
            // throws IllegalArgumentException.
            withContext(Dispatchers.IO) { single.forceOffsetOrGet(offset) }
        })
    }

    /**
     * The API Completable is returned as is, and no event is posted.
     */
    fun setRead(id: Long): Completable {
        return api.updateNotification(id)
    }

    /**
     * Any exception from the API call is discarded, and the event is posted only on success.
     */
    suspend fun setRead(): Unit {
        runCatching { api.updateNotifications() }.onSuccess {
            rxBus.post(NotificationsChangedEvent())
        }
    }

}
