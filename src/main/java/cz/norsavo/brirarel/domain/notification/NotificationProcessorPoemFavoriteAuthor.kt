/*
 * Creates Common-channel builders for favourite-author poem references and sets only the content
 * intent. A single notification opens poem detail for the second reference entry, and the group
 * summary opens the profile for the first entry. So process needs at least two numeric entries and
 * processSummary at least one. Both intents go through NotificationProcessorDefault's helpers,
 * which put OpenNotificationActivity with the notification or group id on top of the deep-link
 * back stack.
 */
package cz.norsavo.brirarel.domain.notification

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.notification.NotificationChannelProvider.Channel
import cz.norsavo.brirarel.model.domain.NotificationData
import cz.norsavo.brirarel.model.domain.NotificationReference
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragmentArgs
import cz.norsavo.brirarel.ui.profile.ProfileFragmentArgs

class NotificationProcessorPoemFavoriteAuthor(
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

    private fun getReference(data: NotificationData): NotificationReference.PoemFavoriteAuthor {
        // Unchecked cast: data with any other NotificationReference subtype throws
        // ClassCastException here.
        return data.reference as NotificationReference.PoemFavoriteAuthor
    }

    private fun getIntent(reference: NotificationReference.PoemFavoriteAuthor, id: Long): PendingIntent {
        // Entry 1 is the poem id. Casting to Number first lets Int and Long values both convert.
        val args = PoemDetailFragmentArgs.Builder((reference.references[1] as Number).toLong())
            .build()
        val bundle = args.toBundle()
        bundle.putLong("internal.notification_id", id)
        return with(NotificationProcessorDefault) {
            NavDeepLinkBuilder(context)
                .setGraph(R.navigation.navigation_main)
                .setDestination(R.id.poemDetailFragment)
                .setArguments(bundle)
                .prepareDeletePendingIntent(context, id)
        }
    }

    private fun getSummaryIntent(reference: NotificationReference.PoemFavoriteAuthor, id: Long): PendingIntent {
        // Entry 0 is the profile id. The bundle carries the group id here, not a notification id.
        val args = ProfileFragmentArgs.Builder((reference.references[0] as Number).toLong())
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
