/*
 * Builds notifications for a CommentMention reference on the Common channel, both as a single item
 * and as a group summary, with a tap that opens poemDetailFragment. Index 1 of the reference list
 * is the poem id and index 2 the comment id. Both go through toLong(), so missing or non-numeric
 * entries throw. Single notifications are sorted by the comment id string.
 * NotificationProcessorDefault turns the deep link into the PendingIntent, with data.id for single
 * items and data.groupId for the summary.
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

class NotificationProcessorCommentMention(
    private val context: Context,
    private val channels: NotificationChannelProvider,
) : NotificationProcessor {

    /**
     * The cast throws ClassCastException if data holds any other reference type. The sort key
     * compares as text, so comment 100 orders before comment 20.
     */
    override fun process(data: NotificationData): NotificationCompat.Builder
        = NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
            .setContentIntent(data.reference.let { it as NotificationReference.CommentMention }.getIntent(data.id))
            .setSortKey(data.reference.let { it as NotificationReference.CommentMention }.references[2].toLong().toString())

    /**
     * The summary has no sort key and passes the group id to its intent.
     */
    override fun processSummary(data: NotificationData): NotificationCompat.Builder
        = NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
        .setContentIntent(data.reference.let { it as NotificationReference.CommentMention }.getSummaryIntent(data.groupId))

    /**
     * The deep link carries both the poem id and the comment id. Index 0 of references is unused.
     */
    private fun NotificationReference.CommentMention.getIntent(id: Long): PendingIntent = NavDeepLinkBuilder(context)
        .setGraph(R.navigation.navigation_main)
        .setDestination(R.id.poemDetailFragment)
        .setArguments(
            PoemDetailFragmentArgs.Builder(references[1].toLong())
                .setCommentId(references[2].toLong())
            .build().toBundle().apply {
                // The notification id key is read from the same bundle as the navigation
                // arguments.
                putLong("internal.notification_id", id)
            }
        )
        .let { NotificationProcessorDefault.prepareDeletePendingIntent(it, context, id) }

    /**
     * The only difference from getIntent is the summary delete helper, which receives the group
     * id.
     */
    private fun NotificationReference.CommentMention.getSummaryIntent(id: Long): PendingIntent = NavDeepLinkBuilder(context)
        .setGraph(R.navigation.navigation_main)
        .setDestination(R.id.poemDetailFragment)
        .setArguments(
            PoemDetailFragmentArgs.Builder(references[1].toLong())
                .setCommentId(references[2].toLong())
                .build()
                .toBundle()
                .apply {
                    putLong("internal.notification_id", id)
                }
        )
        .let { NotificationProcessorDefault.prepareSummaryDeletePendingIntent(it, context, id) }
}
