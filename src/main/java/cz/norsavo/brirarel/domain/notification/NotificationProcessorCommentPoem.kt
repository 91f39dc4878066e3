/*
 * Builds notifications for a CommentPoem reference on the Common channel, both single and summary.
 * A tap deep-links to poemDetailFragment with the poem id from references[1] and the comment id
 * from references[2]. A reference list shorter than three entries, or one with non-numeric
 * entries, throws while the intent is built. Single notifications take their sort key from
 * references[2], and the summary has none. The final PendingIntent comes from
 * NotificationProcessorDefault, with the item id or the group id.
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

class NotificationProcessorCommentPoem(
    private val context: Context,
    private val channels: NotificationChannelProvider,
) : NotificationProcessor {

    /**
     * The reference is cast separately for the intent and for the sort key, and a mismatched type
     * throws ClassCastException. Sort keys compare as strings, e.g. "10" before "9".
     */
    override fun process(data: NotificationData): NotificationCompat.Builder
        = NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
            .setContentIntent(data.reference.let { it as NotificationReference.CommentPoem }.getIntent(data.id))
            .setSortKey(data.reference.let { it as NotificationReference.CommentPoem }.references[2].toLong().toString())

    /**
     * The summary is keyed by data.groupId, not data.id.
     */
    override fun processSummary(data: NotificationData): NotificationCompat.Builder
        = NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
        .setContentIntent(data.reference.let { it as NotificationReference.CommentPoem }.getSummaryIntent(data.groupId))

    /**
     * The comment id argument comes from the same index as the sort key above.
     */
    private fun NotificationReference.CommentPoem.getIntent(id: Long): PendingIntent = NavDeepLinkBuilder(context)
        .setGraph(R.navigation.navigation_main)
        .setDestination(R.id.poemDetailFragment)
        .setArguments(
            PoemDetailFragmentArgs.Builder(references[1].toLong())
                .setCommentId(references[2].toLong())
            .build().toBundle().apply {
                // The notification id is stored beside the poem and comment ids under an internal
                // key.
                putLong("internal.notification_id", id)
            }
        )
        .let { NotificationProcessorDefault.prepareDeletePendingIntent(it, context, id) }

    /**
     * This mirrors getIntent, but prepareSummaryDeletePendingIntent produces the PendingIntent for
     * the group.
     */
    private fun NotificationReference.CommentPoem.getSummaryIntent(id: Long): PendingIntent = NavDeepLinkBuilder(context)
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
