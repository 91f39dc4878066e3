package cz.norsavo.brirarel.platform.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import cz.norsavo.brirarel.domain.notification.NotificationHolder
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class NotificationDismissReceiver : BroadcastReceiver(), KoinComponent {
    // Resolved at the first broadcast: a host may create the manifest's receivers before the
    // initializers have started Koin (Robolectric does, with the application)
    val holder: NotificationHolder by inject()

    override fun onReceive(context: Context?, intent: Intent?) {
        // A missing intent or extra gives -1L for either id, and deleteNotification is still
        // called with that value.
        val notificationId = intent?.getLongExtra("NOTIFICATION_ID", -1L) ?: -1L
        val groupId = intent?.getLongExtra("GROUP_ID", -1L) ?: -1L
        holder.deleteNotification(notificationId, groupId)
    }
}
