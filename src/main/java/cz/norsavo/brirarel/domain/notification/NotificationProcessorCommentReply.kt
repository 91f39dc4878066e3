/*
 * Builds notifications for a CommentReply reference on the Common channel, both single and
 * summary. A tap opens poemDetailFragment with the poem id from references[1] and the comment id
 * from references[2]. Unlike the deep link, the sort key of single notifications comes from
 * references[0]. All three entries go through toLong(), so the list must hold at least three
 * numeric values. NotificationProcessorDefault wraps the deep link, passing data.id for single
 * notifications and data.groupId for the summary.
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

class NotificationProcessorCommentReply(
    private val context: Context,
    private val channels: NotificationChannelProvider,
) : NotificationProcessor {

    /**
     * The sort key uses index 0, not the comment id at index 2 that the deep link uses. Keys
     * compare as strings, so "10" sorts before "9".
     */
    override fun process(data: NotificationData): NotificationCompat.Builder
        = NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
            .setContentIntent(data.reference.let { it as NotificationReference.CommentReply }.getIntent(data.id))
            .setSortKey(data.reference.let { it as NotificationReference.CommentReply }.references[0].toLong().toString())

    /**
     * The summary has no sort key, and any reference other than CommentReply throws
     * ClassCastException.
     */
    override fun processSummary(data: NotificationData): NotificationCompat.Builder
        = NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
        .setContentIntent(data.reference.let { it as NotificationReference.CommentReply }.getSummaryIntent(data.groupId))

    /**
     * The comment id argument comes from index 2 and the poem id from index 1. A missing index
     * throws IndexOutOfBoundsException.
     */
    private fun NotificationReference.CommentReply.getIntent(id: Long): PendingIntent = NavDeepLinkBuilder(context)
        .setGraph(R.navigation.navigation_main)
        .setDestination(R.id.poemDetailFragment)
        .setArguments(
            PoemDetailFragmentArgs.Builder(references[1].toLong())
                .setCommentId(references[2].toLong())
            .build().toBundle().apply {
                // The notification id travels inside the deep link arguments under an internal
                // key.
                putLong("internal.notification_id", id)
            }
        )
        .let { NotificationProcessorDefault.prepareDeletePendingIntent(it, context, id) }

    /**
     * The arguments match getIntent, but the id is the group id and the summary delete helper
     * builds the PendingIntent.
     */
    private fun NotificationReference.CommentReply.getSummaryIntent(id: Long): PendingIntent = NavDeepLinkBuilder(context)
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
