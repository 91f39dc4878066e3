/*
 * Builds the Common and Chat notification channels and registers the selected one with the system
 * on each lookup. The two helper methods set the id, importance, name and description. getChannel
 * then adds the shared vibration settings before building.
 */
package cz.norsavo.brirarel.domain.notification

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import cz.norsavo.brirarel.R

class NotificationChannelProviderImpl(
    private val context: Context,
    private val manager: NotificationManagerCompat
) : NotificationChannelProvider {

    /**
     * The vibration pattern is a 0 ms delay, 100 ms on, 100 ms off, then 100 ms on.
     * createNotificationChannel runs every time before the id is returned, so the caller can post
     * to the channel at once.
     */
    override fun getChannel(channel: NotificationChannelProvider.Channel): String {
        return when (channel) {
            NotificationChannelProvider.Channel.Common -> getChannelCommon()
            NotificationChannelProvider.Channel.Chat -> getChannelChat()
        }.setVibrationEnabled(true)
            .setVibrationPattern(longArrayOf(0, 100, 100, 100))
            .build()
            .also(manager::createNotificationChannel)
            .id
    }

    companion object {
        private const val IdChat = "cz.norsavo.brirarel.channel.message"
        private const val IdCommon = "cz.norsavo.brirarel.channel.common"
    }

    private fun getChannelCommon(): NotificationChannelCompat.Builder {
        return NotificationChannelCompat.Builder(IdCommon, NotificationManagerCompat.IMPORTANCE_DEFAULT)
            .setName("Common")
            .setDescription("Common")
    }

    private fun getChannelChat(): NotificationChannelCompat.Builder {
        return NotificationChannelCompat.Builder(IdChat, NotificationManagerCompat.IMPORTANCE_MAX)
            .setName(context.getString(R.string.channel_message_name))
            .setDescription(context.getString(R.string.channel_message_description))
    }
}
