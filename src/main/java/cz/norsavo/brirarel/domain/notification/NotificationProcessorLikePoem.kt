/*
 * Creates Common-channel notification builders for poem-like references and sets only the content
 * intent. The single notification and the group summary both open poem detail for the second entry
 * of the reference list, taken from the data passed in. They differ only in whether
 * OpenNotificationActivity receives the notification id or the group id.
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

class NotificationProcessorLikePoem(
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

    private fun getReference(data: NotificationData): NotificationReference.LikePoem {
        // Unchecked cast: data with any other NotificationReference subtype throws
        // ClassCastException here.
        return data.reference as NotificationReference.LikePoem
    }

    private fun getIntent(reference: NotificationReference.LikePoem, id: Long): PendingIntent {
        // Index 1, not 0: a list with fewer than two entries throws IndexOutOfBoundsException. The
        // Number cast accepts any boxed numeric type.
        val args = PoemDetailFragmentArgs.Builder((reference.references[1] as Number).toLong())
            .build()
        val bundle = args.toBundle()
        bundle.putLong("internal.notification_id", id)
        // with brings the companion's extension into scope, so the deep link is wrapped with the
        // OpenNotificationActivity intent for the notification id, under request code id.toInt().
        return with(NotificationProcessorDefault) {
            NavDeepLinkBuilder(context)
                .setGraph(R.navigation.navigation_main)
                .setDestination(R.id.poemDetailFragment)
                .setArguments(bundle)
                .prepareDeletePendingIntent(context, id)
        }
    }

    private fun getSummaryIntent(reference: NotificationReference.LikePoem, id: Long): PendingIntent {
        // Same poem lookup as getIntent, so the summary opens the poem of the data it was given,
        // with nothing taken from the rest of the group.
        val args = PoemDetailFragmentArgs.Builder((reference.references[1] as Number).toLong())
            .build()
        val bundle = args.toBundle()
        bundle.putLong("internal.notification_id", id)
        return with(NotificationProcessorDefault) {
            NavDeepLinkBuilder(context)
                .setGraph(R.navigation.navigation_main)
                .setDestination(R.id.poemDetailFragment)
                .setArguments(bundle)
                .prepareSummaryDeletePendingIntent(context, id)
        }
    }
}
