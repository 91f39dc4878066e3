/*
 * Handles Firebase Cloud Messaging callbacks. Each incoming message's data map goes to the
 * injected NotificationDispatcher, and any exception it throws is logged through Timber instead of
 * escaping the service. A refreshed push token goes to the registration repository only when
 * Config reports a legal login; otherwise it is dropped.
 */
package cz.norsavo.brirarel.platform.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.notification.NotificationDispatcher
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.util.assign
import org.koin.android.ext.android.inject
import timber.log.Timber

class NotificationService : FirebaseMessagingService() {
    private val registrationRepo: RegistrationRepository by inject()
    private val dispatcher: NotificationDispatcher by inject()

    override fun onMessageReceived(message: RemoteMessage) {
        runCatching {
            dispatcher.dispatch(message.data)
        }.onFailure { e ->
            Timber.e(e)
        }
    }

    override fun onNewToken(newToken: String) {
        if (!Config.isLegallyLoggedIn())
            return
        registrationRepo.updatePushToken(newToken).assign()
    }
}
