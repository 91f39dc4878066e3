/*
 * Wraps another channel provider so that each channel lookup also removes a fixed set of older
 * channel ids from the system. getChannel first gets the id from the wrapped provider, then runs
 * the deletions, then returns that id unchanged. None of the deleted ids equals an id this wrapper
 * hands out, so the channel just returned stays in place.
 */
package cz.norsavo.brirarel.domain.notification

import androidx.core.app.NotificationManagerCompat

class NotificationChannelProviderCompat(
    private val source: NotificationChannelProvider,
    private val manager: NotificationManagerCompat
) : NotificationChannelProvider {

    override fun getChannel(channel: NotificationChannelProvider.Channel): String {
        val channelId = source.getChannel(channel)
        deleteObsolete()
        return channelId
    }

    /**
     * These channel ids are only ever deleted here. Each must differ from every id the wrapped
     * provider returns, or that channel would be removed right after being handed out.
     */
    companion object {
        private const val IdCommentLike = "cz.norsavo.brirarel.channel.comment.like"
        private const val IdCommentMention = "cz.norsavo.brirarel.channel.comment.mention"
        private const val IdCommentPoem = "cz.norsavo.brirarel.channel.comment.poem"
        private const val IdFollower = "cz.norsavo.brirarel.channel.follower"
        private const val IdLikePoem = "cz.norsavo.brirarel.channel.poem.like"
        private const val IdBookFollowed = "cz.norsavo.brirarel.channel.book.followed"
        private const val IdBookShare = "cz.norsavo.brirarel.channel.book.share"
        private const val IdPoemFollowed = "cz.norsavo.brirarel.channel.poem.followed"
        private const val IdPoemFavoriteAuthor = "cz.norsavo.brirarel.channel.poem.favorite"
        private const val IdCommentReply = "cz.norsavo.brirarel.channel.comment.reply"
    }

    /**
     * Runs on every getChannel call. Deleting an id that does not exist has no effect, so the
     * repeated calls change nothing.
     */
    private fun deleteObsolete() {
        manager.deleteNotificationChannel("cz.norsavo.brirarel.channel.status")
        manager.deleteNotificationChannel(IdCommentLike)
        manager.deleteNotificationChannel(IdCommentMention)
        manager.deleteNotificationChannel(IdCommentPoem)
        manager.deleteNotificationChannel(IdFollower)
        manager.deleteNotificationChannel(IdLikePoem)
        manager.deleteNotificationChannel(IdPoemFavoriteAuthor)
        manager.deleteNotificationChannel(IdPoemFollowed)
        manager.deleteNotificationChannel(IdBookFollowed)
        manager.deleteNotificationChannel(IdBookShare)
        manager.deleteNotificationChannel(IdCommentReply)
    }

}
