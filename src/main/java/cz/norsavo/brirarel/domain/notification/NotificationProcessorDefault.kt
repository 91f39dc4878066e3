/*
 * Wraps another NotificationProcessor and adds the fields every notification shares. process
 * stores each notification in the holder, takes the source's builder and sets title, text, group,
 * icon, colour, auto-cancel and a dismiss broadcast. processSummary builds an inbox-style group
 * summary from the holder's notifications with the same group hash. Because process stores the
 * notification first, calling it before processSummary lets the summary count that notification.
 * The companion helpers, which the type-specific processors call, route a deep link through
 * OpenNotificationActivity with the notification or group id.
 */
package cz.norsavo.brirarel.domain.notification

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.domain.NotificationData
import cz.norsavo.brirarel.platform.receiver.NotificationDismissReceiver
import cz.norsavo.brirarel.ui.OpenNotificationActivity

class NotificationProcessorDefault(
    private val source: NotificationProcessor,
    private val holder: NotificationHolder,
    private val context: Context
) : NotificationProcessor {

    companion object {

        /**
         * Takes the back stack the deep link would build and pushes the OpenNotificationActivity
         * intent for the notification id on top, so a tap opens that activity with the destination
         * beneath it. The request code is id.toInt(), which keeps only the low 32 bits (4294967297
         * becomes 1). FLAG_UPDATE_CURRENT lets a later call with the same code replace the extras,
         * and the !! throws if no PendingIntent is returned.
         */
        fun NavDeepLinkBuilder.prepareDeletePendingIntent(context: Context, id: Long): PendingIntent {
            return createTaskStackBuilder()
                .addNextIntent(getDeletePendingIntent(context, id))
                .getPendingIntent(id.toInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        }

        /**
         * Same as the helper above, except the top intent carries the group id in place of the
         * notification id.
         */
        fun NavDeepLinkBuilder.prepareSummaryDeletePendingIntent(context: Context, id: Long): PendingIntent {
            return createTaskStackBuilder()
                .addNextIntent(getSummaryDeletePendingIntent(context, id))
                .getPendingIntent(id.toInt(), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)!!
        }

        /** The same, in the plain form most processors call. */
        @JvmName("prepareDeletePendingIntentOf")
        fun prepareDeletePendingIntent(builder: NavDeepLinkBuilder, context: Context, id: Long): PendingIntent =
            builder.prepareDeletePendingIntent(context, id)

        /**
         * Both plain forms need JvmName: otherwise each would compile to the same JVM signature as
         * its extension twin, whose receiver becomes the first parameter.
         */
        @JvmName("prepareSummaryDeletePendingIntentOf")
        fun prepareSummaryDeletePendingIntent(builder: NavDeepLinkBuilder, context: Context, id: Long): PendingIntent =
            builder.prepareSummaryDeletePendingIntent(context, id)

        fun getSummaryDeletePendingIntent(context: Context, idGroup: Long): Intent {
            return OpenNotificationActivity.getIntent(context, null, idGroup)
        }

        fun getDeletePendingIntent(context: Context, id: Long): Intent {
            return OpenNotificationActivity.getIntent(context, id, null)
        }
    }

    override fun process(data: NotificationData): NotificationCompat.Builder {

        holder.addNotification(data)

        // Broadcast fired on swipe-away. The platform matches broadcast PendingIntents by
        // component, action and request code, not by extras, so ids with equal toInt() values
        // share one token and the newest NOTIFICATION_ID wins.
        val deleteIntent = Intent(context, NotificationDismissReceiver::class.java).apply {
            action = "cz.norsavo.brirarel.NOTIFICATION_DISMISS"
            putExtra("NOTIFICATION_ID", data.id)
        }
        val deletePendingIntent: PendingIntent = PendingIntent.getBroadcast(
            context,
            data.id.toInt(),
            deleteIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // These setters run after source.process, so they override any title, group, icon or
        // delete intent the source set; the channel and content intent come from the source.
        return source.process(data)
            .setContentTitle(data.title)
            .setGroup(data.groupHash)
            .setContentText(data.message)
            .setSmallIcon(R.drawable.ic_stat_brirarel)
            .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
            .setColor(ContextCompat.getColor(context, R.color.colorAccent))
            .setAutoCancel(true)
            .setDeleteIntent(deletePendingIntent)
    }

    override fun processSummary(data: NotificationData): NotificationCompat.Builder? {
        // A summary is shown only when the group holds more than one notification
        val list = holder.getAllNotificationsWithGroupHash(data.groupHash)
        if (list.size > 1) {
            val builder = source.processSummary(data)

            // A null from the source suppresses the summary even when the group has several
            // notifications.
            if (builder == null) {
                return null
            }

            // Keyed by group: the receiver gets GROUP_ID, and the request code is groupId.toInt().
            val deleteIntent = Intent(context, NotificationDismissReceiver::class.java).apply {
                action = "cz.norsavo.brirarel.NOTIFICATION_DISMISS"
                putExtra("GROUP_ID", data.groupId)
            }
            val deletePendingIntent: PendingIntent = PendingIntent.getBroadcast(
                context,
                data.groupId.toInt(),
                deleteIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val inboxStyle = NotificationCompat.InboxStyle()
                .setBigContentTitle(data.title)
            // One line for each stored notification, in the order the holder returns them.
            for (notification in list) {
                inboxStyle.addLine(notification.message)
            }

            // The content text counts the others: with three stored notifications it reads the
            // message followed by " + 2...".
            builder.setStyle(inboxStyle)
                .setContentTitle(data.title)
                .setContentText(data.message + " + ${list.size - 1}...")
                .setGroup(data.groupHash)
                .setSmallIcon(R.drawable.ic_stat_brirarel)
                .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setGroupSummary(true)
                .setAutoCancel(true)
                .setDeleteIntent(deletePendingIntent)

            return builder
        } else {
            return null
        }
    }
}
