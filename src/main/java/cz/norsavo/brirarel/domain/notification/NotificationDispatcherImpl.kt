/*
 * Posts notifications for an incoming string map. Its "category" value picks which adapter method
 * parses the map and which injected processor builds the result. Each private get method calls the
 * adapter once and passes the same NotificationData to the processor's process and processSummary.
 * It returns the item builder and an optional summary builder as a pair. dispatch then posts the
 * item first and the summary, if there is one, second, through NotificationManagerCompat; unknown
 * categories end the call without posting anything.
 */
package cz.norsavo.brirarel.domain.notification

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import cz.norsavo.brirarel.domain.adapter.NotificationDataAdapter

/**
 * Each processor argument serves one kind of notification. publisherTipPublishBook and bookShare
 * each serve two categories.
 */
class NotificationDispatcherImpl(
    private val adapter: NotificationDataAdapter,
    private val manager: NotificationManagerCompat,
    private val poemLike: NotificationProcessor,
    private val follower: NotificationProcessor,
    private val poemFollowed: NotificationProcessor,
    private val bookFollowed: NotificationProcessor,
    private val bookShare: NotificationProcessor,
    private val commentPoem: NotificationProcessor,
    private val commentLike: NotificationProcessor,
    private val commentMention: NotificationProcessor,
    private val poemFavorite: NotificationProcessor,
    private val commentReply: NotificationProcessor,
    private val publisherTipWriteMorePoems: NotificationProcessor,
    private val publisherTipPublishBook: NotificationProcessor,
) : NotificationDispatcher {

    override fun dispatch(notification: Map<String, String>) {
        // Left uninitialised on purpose: every when branch either assigns it or returns, so it is
        // definitely set before the notify calls below.
        var notifications: Pair<NotificationCompat.Builder, NotificationCompat.Builder?>

        // A missing "category" key gives null, which falls to the else branch like any
        // unrecognised value.
        when (notification["category"]) {
            "new_book_followed" -> {
                notifications = getBookFollowed(notification)
            }

            "like_my_poem" -> {
                notifications = getLikePoem(notification)
            }

            "new_follower" -> {
                notifications = getFollower(notification)
            }

            "new_poem_favorite_author" -> {
                notifications = getPoemFavoriteAuthor(notification)
            }

            "new_poem_followed" -> {
                notifications = getPoemFollowed(notification)
            }

            "publisher_tip_publish_first_book" -> {
                // The first-book and second-book tips share one builder path, so they differ only
                // in what the adapter reads from the payload.
                notifications = getPublisherTipPublishBook(notification)
            }

            "publisher_tip_publish_second_book" -> {
                notifications = getPublisherTipPublishBook(notification)
            }

            "publisher_tip_share_book" -> {
                // The immediate and delayed share-book tips are handled the same way here.
                notifications = getPublisherTipShareBook(notification)
            }

            "publisher_tip_share_book_delayed" -> {
                notifications = getPublisherTipShareBook(notification)
            }

            "publisher_tip_write_more_poems" -> {
                notifications = getPublisherTipWriteMorePoems(notification)
            }

            "like_my_comment" -> {
                notifications = getCommentLike(notification)
            }

            "new_comment_my_comment" -> {
                notifications = getCommentReply(notification)
            }

            "mention_in_comment" -> {
                notifications = getCommentMention(notification)
            }

            "new_comment_my_poem" -> {
                notifications = getCommentPoem(notification)
            }

            else -> {
                return
            }
        }


        // The item's notification id comes from the builder's hashCode rather than from a payload
        // field. The item is posted before the summary.
        manager.notify(notifications.first.hashCode(), notifications.first.build())
        // The summary id is the hashCode of its group key plus "_id". For example, group "g1"
        // gives "g1_id".hashCode(), so every summary for one group reuses one id and replaces the
        // previous summary. A null group yields "null_id".
        notifications.second?.build()?.also {
            manager.notify((it.group + "_id").hashCode(), it)
        }

    }

    /**
     * Every get method below has the same shape: adapt the map once, then build the item and the
     * summary from that one NotificationData.
     */
    private fun getLikePoem(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptLikePoem(notification)
        return Pair(poemLike.process(data), poemLike.processSummary(data))
    }

    private fun getFollower(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptFollower(notification)
        return Pair(follower.process(data), follower.processSummary(data))
    }

    private fun getPoemFollowed(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptPoemFollowed(notification)
        return Pair(poemFollowed.process(data), poemFollowed.processSummary(data))
    }

    private fun getBookFollowed(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptBookFollowed(notification)
        return Pair(bookFollowed.process(data), bookFollowed.processSummary(data))
    }

    /**
     * The payload is parsed with the publisher-tip adapter but built by the bookShare processor.
     */
    private fun getPublisherTipShareBook(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptPublisherTipShareBook(notification)
        return Pair(bookShare.process(data), bookShare.processSummary(data))
    }

    private fun getPublisherTipWriteMorePoems(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptPublisherTipWriteMorePoems(notification)
        return Pair(publisherTipWriteMorePoems.process(data), publisherTipWriteMorePoems.processSummary(data))
    }

    private fun getPublisherTipPublishBook(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptPublisherTipPublishBook(notification)
        return Pair(publisherTipPublishBook.process(data), publisherTipPublishBook.processSummary(data))
    }

    /**
     * Reached by "new_comment_my_poem". The when labels and the method names do not match one to
     * one, so check dispatch when adding a category.
     */
    private fun getCommentPoem(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptCommentPoem(notification)
        return Pair(commentPoem.process(data), commentPoem.processSummary(data))
    }

    private fun getCommentLike(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptCommentLike(notification)
        return Pair(commentLike.process(data), commentLike.processSummary(data))
    }

    private fun getCommentMention(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptCommentMention(notification)
        return Pair(commentMention.process(data), commentMention.processSummary(data))
    }

    /**
     * Reached by "new_poem_favorite_author" and built with the poemFavorite processor.
     */
    private fun getPoemFavoriteAuthor(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptPoemFavoriteAuthor(notification)
        return Pair(poemFavorite.process(data), poemFavorite.processSummary(data))
    }

    /**
     * Reached by the "new_comment_my_comment" category.
     */
    private fun getCommentReply(notification: Map<String, String>)
            : Pair<NotificationCompat.Builder, NotificationCompat.Builder?> {
        val data = adapter.adaptCommentReply(notification)
        return Pair(commentReply.process(data), commentReply.processSummary(data))
    }

}
