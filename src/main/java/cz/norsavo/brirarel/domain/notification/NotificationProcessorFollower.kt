/*
 * Creates Common-channel notification builders for follower references and sets only the content
 * intent. A single notification opens the profile whose id is the first entry of the reference
 * list, and the group summary opens the profile of Config.userId. Both intents go through
 * NotificationProcessorDefault's helpers, so OpenNotificationActivity receives the notification or
 * group id on top of the profile back stack.
 */
package cz.norsavo.brirarel.domain.notification

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.notification.NotificationChannelProvider.Channel
import cz.norsavo.brirarel.model.domain.NotificationData
import cz.norsavo.brirarel.model.domain.NotificationReference
import cz.norsavo.brirarel.ui.profile.ProfileFragmentArgs

class NotificationProcessorFollower(
    private val context: Context,
    private val channels: NotificationChannelProvider
) : NotificationProcessor {

    override fun process(data: NotificationData): NotificationCompat.Builder {
        val reference = getReference(data)

        return NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
            .setContentIntent(getIntent(reference, data.id))
    }

    override fun processSummary(data: NotificationData): NotificationCompat.Builder? {
        val reference = getReference(data)

        return NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
            .setContentIntent(getSummaryIntent(reference, data.groupId))
    }

    private fun getReference(data: NotificationData): NotificationReference.Follower {
        // Unchecked cast: data with any other NotificationReference subtype throws
        // ClassCastException here.
        return data.reference as NotificationReference.Follower
    }

    private fun getIntent(reference: NotificationReference.Follower, id: Long): PendingIntent {
        // The entry is cast to Number and converted, so Int and Long values both work; an empty
        // list throws IndexOutOfBoundsException.
        val args = ProfileFragmentArgs.Builder((reference.references[0] as Number).toLong())
            .build()
        val bundle = args.toBundle()
        // The id travels under this key in the destination arguments, next to the generated
        // profile arguments.
        bundle.putLong("internal.notification_id", id)
        return with(NotificationProcessorDefault) {
            NavDeepLinkBuilder(context)
                .setGraph(R.navigation.navigation_main)
                .setDestination(R.id.profileFragment)
                .setArguments(bundle)
                .prepareDeletePendingIntent(context, id)
        }
    }

    private fun getSummaryIntent(reference: NotificationReference.Follower, id: Long): PendingIntent {
        // The summary uses Config.userId, not the reference, for the profile. The bundle holds the
        // group id.
        val args = ProfileFragmentArgs.Builder(Config.userId)
            .build()
        val bundle = args.toBundle()
        bundle.putLong("internal.notification_id", id)
        return with(NotificationProcessorDefault) {
            NavDeepLinkBuilder(context)
                .setGraph(R.navigation.navigation_main)
                .setDestination(R.id.profileFragment)
                .setArguments(bundle)
                .prepareSummaryDeletePendingIntent(context, id)
        }
    }
}
