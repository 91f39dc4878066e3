package cz.norsavo.brirarel.domain.adapter

import cz.norsavo.brirarel.model.PushData
import cz.norsavo.brirarel.model.domain.NotificationData
import cz.norsavo.brirarel.model.domain.NotificationReference

/**
 * Reads the data payload of a push (NotificationDispatcherImpl, one method per category) into a
 * NotificationData: the texts and the notification id under the PushData keys, the group under
 * "group_id" and "group_hash", and the ids the notification refers to under "references" (in the
 * order its NotificationReference reads them, as a list such as "[12, 34]"). A missing number is
 * -1 and missing texts are empty.
 */
class NotificationDataAdapter {

    fun adaptLikePoem(data: Map<String, String>) = adapt(data, NotificationReference::LikePoem)
    fun adaptFollower(data: Map<String, String>) = adapt(data, NotificationReference::Follower)
    fun adaptPoemFollowed(data: Map<String, String>) = adapt(data, NotificationReference::PoemFollowed)
    fun adaptBookFollowed(data: Map<String, String>) = adapt(data, NotificationReference::BookFollowed)
    fun adaptPublisherTipShareBook(data: Map<String, String>) = adapt(data, NotificationReference::PublisherTipShareBook)
    fun adaptPublisherTipWriteMorePoems(data: Map<String, String>) = adapt(data, NotificationReference::PublisherTipWriteMorePoems)
    fun adaptPublisherTipPublishBook(data: Map<String, String>) = adapt(data, NotificationReference::PublisherTipPublishBook)
    fun adaptCommentPoem(data: Map<String, String>) = adapt(data, NotificationReference::CommentPoem)
    fun adaptCommentLike(data: Map<String, String>) = adapt(data, NotificationReference::CommentLike)
    fun adaptCommentMention(data: Map<String, String>) = adapt(data, NotificationReference::CommentMention)
    fun adaptPoemFavoriteAuthor(data: Map<String, String>) = adapt(data, NotificationReference::PoemFavoriteAuthor)
    fun adaptCommentReply(data: Map<String, String>) = adapt(data, NotificationReference::CommentReply)

    private fun adapt(
        data: Map<String, String>,
        reference: (List<Long>) -> NotificationReference
    ): NotificationData = NotificationData(
        title = data[PushData.TITLE.s].orEmpty(),
        message = data[PushData.MESSAGE.s].orEmpty(),
        id = data[PushData.NOTIFICATION_ID.s]?.toLongOrNull() ?: -1L,
        groupId = data["group_id"]?.toLongOrNull() ?: -1L,
        groupHash = data["group_hash"].orEmpty(),
        reference = reference(Number.findAll(data["references"].orEmpty()).map { it.value.toLong() }.toList()),
    )

    private companion object {
        val Number = Regex("-?\\d+")
    }
}
