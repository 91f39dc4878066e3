/*
 * Maps the two logical channel kinds to platform notification channel ids.
 */
package cz.norsavo.brirarel.domain.notification

interface NotificationChannelProvider {

    enum class Channel {
        Common, Chat
    }

    fun getChannel(channel: Channel): String

}
