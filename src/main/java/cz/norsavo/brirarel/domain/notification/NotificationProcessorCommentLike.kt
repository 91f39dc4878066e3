/*
 * Builds notifications for a CommentLike reference on the Common channel, both as a single item
 * and as a group summary. A tap opens poemDetailFragment. The reference list is read by position:
 * index 1 is the poem id and index 2 the comment id, so it needs at least three numeric entries.
 * Single notifications also get a sort key from the comment id. NotificationProcessorDefault wraps
 * the deep link into the final PendingIntent, using the item id for single notifications and the
 * group id for the summary.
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

class NotificationProcessorCommentLike(
    private val context: Context,
    private val channels: NotificationChannelProvider,
) : NotificationProcessor {

    /**
     * The sort key is the comment id as a string, and Android compares sort keys as strings, so
     * "10" sorts before "9". The reference is cast twice, and any other reference type throws
     * ClassCastException.
     */
    override fun process(data: NotificationData): NotificationCompat.Builder
        = NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
            .setContentIntent(data.reference.let { it as NotificationReference.CommentLike }.getIntent(data.id))
            .setSortKey(data.reference.let { it as NotificationReference.CommentLike }.references[2].toLong().toString())

    /**
     * The summary gets no sort key, and its intent is built from groupId instead of id.
     */
    override fun processSummary(data: NotificationData): NotificationCompat.Builder
        = NotificationCompat.Builder(context, channels.getChannel(Channel.Common))
        .setContentIntent(data.reference.let { it as NotificationReference.CommentLike }.getSummaryIntent(data.groupId))

    /**
     * Index 0 of references is not read. Fewer than three entries throws
     * IndexOutOfBoundsException.
     */
    private fun NotificationReference.CommentLike.getIntent(id: Long): PendingIntent = NavDeepLinkBuilder(context)
        .setGraph(R.navigation.navigation_main)
        .setDestination(R.id.poemDetailFragment)
        .setArguments(
            PoemDetailFragmentArgs.Builder(references[1].toLong())
                .setCommentId(references[2].toLong())
            .build().toBundle().apply {
                // The notification id is added on top of the generated PoemDetailFragmentArgs
                // bundle, so it travels with the deep link.
                putLong("internal.notification_id", id)
            }
        )
        .let { NotificationProcessorDefault.prepareDeletePendingIntent(it, context, id) }

    /**
     * The arguments match getIntent, but the PendingIntent comes from the summary variant of the
     * delete helper.
     */
    private fun NotificationReference.CommentLike.getSummaryIntent(id: Long): PendingIntent = NavDeepLinkBuilder(context)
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
