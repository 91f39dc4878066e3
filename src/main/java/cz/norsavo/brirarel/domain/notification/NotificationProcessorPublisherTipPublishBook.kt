/*
 * Turns a publisher tip notification into NotificationCompat builders that open the home screen
 * with openPublisher set to true. Both process and processSummary cast the reference, create a
 * builder on the Common channel and attach a content intent that NotificationProcessorDefault
 * wraps around a deep link. The single notification passes its own id and the summary passes its
 * groupId, so the two tap targets differ only in that id. Only the channel and content intent are
 * set on the returned builders.
 */
package cz.norsavo.brirarel.domain.notification

import android.content.Context

import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.domain.NotificationData
import cz.norsavo.brirarel.model.domain.NotificationReference
import cz.norsavo.brirarel.ui.home.HomeFragmentArgs

class NotificationProcessorPublisherTipPublishBook(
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
     * The cast is not checked, so any reference other than PublisherTipPublishBook throws
     * ClassCastException; this processor must receive only data of that kind.
     */
    private fun getReference(data: NotificationData) =
        data.reference as NotificationReference.PublisherTipPublishBook

    /**
     * Builds a deep link to homeFragment in navigation_main with openPublisher = true, then passes
     * it and the notification id to prepareDeletePendingIntent.
     */
    private fun getIntent(reference: NotificationReference.PublisherTipPublishBook, id: Long) =
        NotificationProcessorDefault.prepareDeletePendingIntent(NavDeepLinkBuilder(context)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.homeFragment)
            .setArguments(HomeFragmentArgs.Builder().setOpenPublisher(true).build().toBundle()),
            context, id)

    /**
     * Builds the same home-screen deep link as getIntent; opening it clears the group whose id is
     * passed in.
     */
    private fun getSummaryIntent(reference: NotificationReference.PublisherTipPublishBook, id: Long) =
        NotificationProcessorDefault.prepareSummaryDeletePendingIntent(NavDeepLinkBuilder(context)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.homeFragment)
            .setArguments(HomeFragmentArgs.Builder().setOpenPublisher(true).build().toBundle()),
            context, id)
}
