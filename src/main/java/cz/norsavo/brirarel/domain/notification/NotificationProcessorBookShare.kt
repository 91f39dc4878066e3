/*
 * Builds notifications for a PublisherTipShareBook reference on the Common channel, both as a
 * single item and as a group summary. Each tap target is a deep link into bookDetailFragment of
 * the main navigation graph, with the book id taken from the first entry of the reference list.
 * The item or group id is added to the arguments and passed to NotificationProcessorDefault, which
 * wraps the deep link into the final PendingIntent. Each method casts the reference, so data of
 * any other reference type throws ClassCastException.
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
import cz.norsavo.brirarel.ui.bookdetail.BookDetailFragmentArgs

class NotificationProcessorBookShare(
    private val context: Context,
    private val channels: NotificationChannelProvider,
) : NotificationProcessor {

    /**
     * The single notification's intent is keyed by data.id, while the summary below uses
     * data.groupId.
     */
    override fun process(data: NotificationData): NotificationCompat.Builder
        = NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
            .setContentIntent(data.reference.let { it as NotificationReference.PublisherTipShareBook }.getIntent(data.id))

    override fun processSummary(data: NotificationData): NotificationCompat.Builder
        = NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
        .setContentIntent(data.reference.let { it as NotificationReference.PublisherTipShareBook }.getSummaryIntent(data.groupId))

    /**
     * The book id passes through toLong() and back to a string, so 7 becomes "7". An empty
     * references list or a non-numeric entry throws here.
     */
    private fun NotificationReference.PublisherTipShareBook.getIntent(id: Long): PendingIntent = NavDeepLinkBuilder(context)
        .setGraph(R.navigation.navigation_main)
        .setDestination(R.id.bookDetailFragment)
        .setArguments(BookDetailFragmentArgs.Builder(references[0].toLong().toString()).build().toBundle().apply {
            // Puts the notification id into the argument bundle under an internal key, next to the
            // navigation arguments.
            putLong("internal.notification_id", id)
        })
        .let { NotificationProcessorDefault.prepareDeletePendingIntent(it, context, id) }

    /**
     * This mirrors getIntent, but id is the group id and the PendingIntent comes from
     * prepareSummaryDeletePendingIntent.
     */
    private fun NotificationReference.PublisherTipShareBook.getSummaryIntent(id: Long): PendingIntent = NavDeepLinkBuilder(context)
        .setGraph(R.navigation.navigation_main)
        .setDestination(R.id.bookDetailFragment)
        .setArguments(BookDetailFragmentArgs.Builder(references[0].toLong().toString()).build().toBundle().apply {
            putLong("internal.notification_id", id)
        })
        .let { NotificationProcessorDefault.prepareSummaryDeletePendingIntent(it, context, id) }
}
