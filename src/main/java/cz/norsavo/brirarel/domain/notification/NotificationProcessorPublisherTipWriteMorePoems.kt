/*
 * Turns a write-more-poems tip notification into NotificationCompat builders whose tap opens the
 * editor screen. process and processSummary each cast the reference, create a builder on the
 * Common channel and set a content intent that NotificationProcessorDefault builds from a deep
 * link. The single notification uses its id and the summary uses its groupId, so the two tap
 * targets differ only in which id they carry. No title, text or icon is set here.
 */
package cz.norsavo.brirarel.domain.notification

import android.content.Context
import android.os.Bundle

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.domain.NotificationData
import cz.norsavo.brirarel.model.domain.NotificationReference

class NotificationProcessorPublisherTipWriteMorePoems(
    private val context: Context,
    private val channels: NotificationChannelProvider
) : NotificationProcessor {

    override fun process(data: NotificationData): NotificationCompat.Builder {
        val reference = getReference(data)

        return NotificationCompat.Builder(context, channels.getChannel(NotificationChannelProvider.Channel.Common))
            .setContentIntent(getIntent(reference, data.id))
    }

    override fun processSummary(data: NotificationData): NotificationCompat.Builder {
        val reference = getReference(data)

        return NotificationCompat.Builder(context, channels.getChannel(NotificationChannelProvider.Channel.Common))
            .setContentIntent(getSummaryIntent(reference, data.groupId))
    }

    /**
     * The cast is not checked, so a reference of any other kind throws ClassCastException.
     */
    private fun getReference(data: NotificationData) =
        data.reference as NotificationReference.PublisherTipWriteMorePoems

    /**
     * The deep link targets editorFragment in navigation_main with an empty Bundle, so the editor
     * opens without arguments. The notification id is passed to prepareDeletePendingIntent.
     */
    private fun getIntent(reference: NotificationReference.PublisherTipWriteMorePoems, id: Long) =
        NotificationProcessorDefault.prepareDeletePendingIntent(NavDeepLinkBuilder(context)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.editorFragment)
            .setArguments(Bundle()),
            context, id)

    /**
     * Builds the same editor deep link as getIntent; opening it clears the group whose id is
     * passed in.
     */
    private fun getSummaryIntent(reference: NotificationReference.PublisherTipWriteMorePoems, id: Long) =
        NotificationProcessorDefault.prepareSummaryDeletePendingIntent(NavDeepLinkBuilder(context)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.editorFragment)
            .setArguments(Bundle()),
            context, id)
}
