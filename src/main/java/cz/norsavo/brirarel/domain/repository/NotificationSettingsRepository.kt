/*
 * Passes notification-settings reads and writes straight to the API. The Rx types come back
 * unchanged, so callers subscribe and pick threads themselves.
 */
package cz.norsavo.brirarel.domain.repository

import com.rallemex.teanity.rxbus.RxBus

import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.NotificationsSettings

import io.reactivex.Completable
import io.reactivex.Single

class NotificationSettingsRepository(
    private val api: ApiServices,
    private val rxBus: RxBus
) {

    fun fetch(): Single<NotificationsSettings> {
        return api.fetchNotificationsSettings()
    }

    /**
     * The whole settings object is sent in one request.
     */
    fun updateNotificationsSettings(edit: NotificationsSettings): Completable {
        return api.updateNotificationsSettings(edit)
    }

}
