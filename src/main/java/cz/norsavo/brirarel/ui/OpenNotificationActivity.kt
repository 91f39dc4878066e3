/*
 * An activity with no screen of its own: when launched it reads a notification id and a group id
 * from its extras, passes them to NotificationHolder.deleteNotification, and finishes at once. The
 * companion's getIntent builds the intent that starts it.
 */
package cz.norsavo.brirarel.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import cz.norsavo.brirarel.domain.notification.NotificationHolder
import org.koin.android.ext.android.inject

class OpenNotificationActivity : Activity() {

    private val notificationHolder: NotificationHolder by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // An id that getIntent was given as null is never put in the extras, so it reads back here
        // as -1.
        val idNotification = intent.getLongExtra("NOTIFICATION_ID", -1L)
        val idGroup = intent.getLongExtra("GROUP_ID", -1L)

        notificationHolder.deleteNotification(idNotification, idGroup)
        finish()
    }

    companion object {
        fun getIntent(context: Context, idNotification: Long?, idGroup: Long? = null) =
            Intent(context, OpenNotificationActivity::class.java).apply {
                action = "cz.norsavo.brirarel.OPEN_NOTIFICATION"
                idNotification?.let { putExtra("NOTIFICATION_ID", it) }
                idGroup?.let { putExtra("GROUP_ID", it) }
            }
    }
}
