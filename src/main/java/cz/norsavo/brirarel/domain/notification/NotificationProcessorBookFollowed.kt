/*
 * Builds the item and summary notifications for a followed-book event, both on the Common channel,
 * with deep links into the main navigation graph. The item opens the book detail screen using the
 * book id at references[1]. The summary opens the profile screen using the id at references[0].
 * Each link carries the notification or group id under "internal.notification_id" and is turned
 * into a PendingIntent by NotificationProcessorDefault.
 */
package cz.norsavo.brirarel.domain.notification

import android.app.PendingIntent
import android.content.Context
import androidx.core.app.NotificationCompat
import androidx.navigation.NavDeepLinkBuilder
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.domain.NotificationData
import cz.norsavo.brirarel.model.domain.NotificationReference
import cz.norsavo.brirarel.ui.bookdetail.BookDetailFragmentArgs
import cz.norsavo.brirarel.ui.profile.ProfileFragmentArgs

class NotificationProcessorBookFollowed(
    private val context: Context,
    private val channels: NotificationChannelProvider
) : NotificationProcessor {

    /**
     * Only the content intent is set here. The channel id is requested from the provider on every
     * build.
     */
    override fun process(data: NotificationData): NotificationCompat.Builder {
        val reference = getReference(data)
        return NotificationCompat.Builder(
            context,
            channels.getChannel(NotificationChannelProvider.Channel.Common)
        )
            .setContentIntent(getIntent(reference, data.id))
    }

    override fun processSummary(data: NotificationData): NotificationCompat.Builder {
        val reference = getReference(data)
        return NotificationCompat.Builder(
            context,
            channels.getChannel(NotificationChannelProvider.Channel.Common)
        )
            .setContentIntent(getSummaryIntent(reference, data.groupId))
    }

    /**
     * Throws ClassCastException if the data carries any other reference type, so only
     * book-followed payloads may reach this processor.
     */
    private fun getReference(data: NotificationData): NotificationReference.BookFollowed {
        return data.reference as NotificationReference.BookFollowed
    }

    private fun getIntent(reference: NotificationReference.BookFollowed, id: Long): PendingIntent? {
        // references[1] must be a Long; it is turned into a String because the book detail
        // argument builder takes a String id.
        val arguments = BookDetailFragmentArgs.Builder((reference.references[1] as Long).toString()).build().toBundle()
        arguments.putLong("internal.notification_id", id)
        return NotificationProcessorDefault.prepareDeletePendingIntent(NavDeepLinkBuilder(context)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.bookDetailFragment)
            .setArguments(arguments), context, id)
    }

    private fun getSummaryIntent(reference: NotificationReference.BookFollowed, id: Long): PendingIntent? {
        val arguments = ProfileFragmentArgs.Builder(reference.references[0] as Long).build().toBundle()
        // The summary stores the group id, not the item id, under the same key.
        arguments.putLong("internal.notification_id", id)
        return NotificationProcessorDefault.prepareSummaryDeletePendingIntent(NavDeepLinkBuilder(context)
            .setGraph(R.navigation.navigation_main)
            .setDestination(R.id.profileFragment)
            .setArguments(arguments), context, id)
    }
}
