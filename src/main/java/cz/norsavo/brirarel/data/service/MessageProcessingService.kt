/*
 * Handles typed pushes for the app. Status pushes set the launcher badge, post the count on the
 * RxBus and, when the count is above zero, show one grouped notification that opens the
 * notifications screen. Undefined pushes are only logged.
 */
package cz.norsavo.brirarel.data.service

import androidx.navigation.NavDeepLinkBuilder
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.entity.push.NotificationChannelLocal
import cz.norsavo.brirarel.model.entity.push.PushTypedObject
import cz.norsavo.brirarel.ui.events.rx.NotificationsChangedEvent
import me.leolin.shortcutbadger.ShortcutBadger
import org.koin.android.ext.android.inject
import timber.log.Timber

class MessageProcessingService : FirebaseMessagingGateService() {
    object Static {
        internal const val GROUP_NOTIFICATION_STATUS = "notification_status_group"
        /**
         * A fixed id means each status push replaces the previous status notification rather than
         * stacking.
         */
        internal const val ID_NOTIFICATION_STATUS = 4096
    }

    private val rxBus: RxBus by inject()

    override fun process(data: PushTypedObject) {
        data.let {
            when (it) {
                is PushTypedObject.Message -> processMessage(it)
                is PushTypedObject.Status -> processStatus(it)
                is PushTypedObject.Undefined -> Timber.e("Received undefined object")
            }
        }
    }

    private fun processStatus(data: PushTypedObject.Status) {
        // The badge and the event are sent before the zero check, so a count of 0 clears the badge
        // and tells listeners without showing a notification.
        ShortcutBadger.applyCount(this, data.count)

        rxBus.post(NotificationsChangedEvent(data.count))
        if (data.count == 0) return // do not display notification

        // The pending intent opens notificationsFragment inside the navigation_main graph.
        val intent = NavDeepLinkBuilder(this)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.notificationsFragment)
            .createPendingIntent()


        val builder = applyFrom(getBuilder(NotificationChannelLocal.STATUS), data).apply {

            setGroup(Static.GROUP_NOTIFICATION_STATUS)
            setContentIntent(intent)
            setNumber(data.count)
            // When the existing notification is updated, it won't sound or vibrate again.
            setOnlyAlertOnce(true)
            setAutoCancel(true)

        }

        push(builder, Static.ID_NOTIFICATION_STATUS)
    }

    private fun processMessage(data: PushTypedObject.Message) {

    }
}
