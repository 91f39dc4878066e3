/*
 * Gates the same poem-detail actions behind a subscription check, wrapping another
 * PoemDetailFacade in the same way as the login proxy. When config.shouldShowUnsubscribed() is
 * true, the user is sent to the unsubscribed screen with a source tag; otherwise the call goes to
 * the wrapped facade. Both proxies implement PoemDetailFacade and take one as source, so one can
 * wrap the other, each adding its own check. Reads, paging, mention queries and report are
 * forwarded unconditionally.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import com.brirarel.analytics.option.UnsubscribedScreenSource
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.model.presentation.Direction
import cz.norsavo.brirarel.model.presentation.MentionItem
import cz.norsavo.brirarel.model.presentation.PoemItem
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailNavigable
import kotlinx.coroutines.flow.Flow

/**
 * config is queried on every action call, not once at construction, so a change in its answer
 * applies from the next call on.
 */
class DetailFacadePremiumProxy(
    private val source: PoemDetailFacade,
    private val navigable: PoemDetailNavigable,
    private val config: ConfigFeature
) : PoemDetailFacade {

    override suspend fun toggleLike() {
        // The redirect branch comes first here, the reverse order of the login proxy. A true
        // result means the action is not performed and the call still returns normally.
        if (config.shouldShowUnsubscribed()) {
            navigable.toUnsubscribed(source = UnsubscribedScreenSource.Like)
        } else {
            source.toggleLike()
        }
    }

    override suspend fun toggleLike(comment: Comment) {
        if (config.shouldShowUnsubscribed()) {
            navigable.toUnsubscribed(source = UnsubscribedScreenSource.CommentLike)
        } else {
            source.toggleLike(comment = comment)
        }
    }

    override suspend fun toggleBookmark() {
        if (config.shouldShowUnsubscribed()) {
            navigable.toUnsubscribed(source = UnsubscribedScreenSource.Bookmark)
        } else {
            source.toggleBookmark()
        }
    }

    override suspend fun delete(comment: Comment) {
        // Delete and both sendComment overloads share the Comment tag, while block uses Author.
        if (config.shouldShowUnsubscribed()) {
            navigable.toUnsubscribed(source = UnsubscribedScreenSource.Comment)
        } else {
            source.delete(comment = comment)
        }
    }

    override suspend fun block() {
        if (config.shouldShowUnsubscribed()) {
            navigable.toUnsubscribed(source = UnsubscribedScreenSource.Author)
        } else {
            source.block()
        }
    }

    override suspend fun sendComment(value: String, target: Comment?) {
        if (config.shouldShowUnsubscribed()) {
            navigable.toUnsubscribed(source = UnsubscribedScreenSource.Comment)
        } else {
            source.sendComment(value = value, target = target)
        }
    }

    override suspend fun sendComment(comment: Comment, value: String) {
        if (config.shouldShowUnsubscribed()) {
            navigable.toUnsubscribed(source = UnsubscribedScreenSource.Comment)
        } else {
            source.sendComment(comment = comment, value = value)
        }
    }

    override val comments: Flow<List<CommentItem>>
        get() = source.comments

    override val mentions: Flow<List<MentionItem>>
        get() = source.mentions

    override val poem: Flow<Poem.Published>
        get() = source.poem

    override val poemFragments: Flow<List<PoemItem>>
        get() = source.poemFragments

    override suspend fun loadMore(commentId: Long, direction: Direction) {
        source.loadMore(commentId = commentId, direction = direction)
    }

    override suspend fun loadMore(direction: Direction) {
        source.loadMore(direction = direction)
    }

    override fun onMentionChanged(query: String?) {
        source.onMentionChanged(query = query)
    }

    /**
     * Report is not gated, so it reaches source even for users who are redirected for the other
     * actions.
     */
    override suspend fun report(comment: Comment) {
        source.report(comment = comment)
    }
}
