/*
 * Gates the poem-detail write actions behind a login check by wrapping another PoemDetailFacade
 * and implementing the same interface. Each like, bookmark, delete, block and sendComment call
 * asks Config.isLegallyLoggedIn() at call time. If the user is logged in, the call goes to the
 * wrapped facade. Otherwise the user is sent to the unregistered screen with a source tag for the
 * action. Flows, paging, mention queries and report pass straight through with no check.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import com.brirarel.analytics.option.UnregisteredScreenSource
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.model.presentation.Direction
import cz.norsavo.brirarel.model.presentation.MentionItem
import cz.norsavo.brirarel.model.presentation.PoemItem
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailNavigable
import kotlinx.coroutines.flow.Flow

/**
 * source receives every forwarded call, and navigable is used only on the logged-out branch. That
 * branch neither returns a value nor throws, so callers see a normal completion either way.
 */
class DetailFacadeLoggedInProxy(
    private val source: PoemDetailFacade,
    private val navigable: PoemDetailNavigable
) : PoemDetailFacade {

    override suspend fun toggleLike() {
        if (Config.isLegallyLoggedIn()) {
            source.toggleLike()
        } else {
            // Like tags the poem-level like, while the comment overload below uses CommentLike, so
            // the unregistered screen can tell the two apart.
            navigable.toUnregistered(source = UnregisteredScreenSource.Like)
        }
    }

    override suspend fun toggleLike(comment: Comment) {
        if (Config.isLegallyLoggedIn()) {
            source.toggleLike(comment = comment)
        } else {
            navigable.toUnregistered(source = UnregisteredScreenSource.CommentLike)
        }
    }

    override suspend fun toggleBookmark() {
        if (Config.isLegallyLoggedIn()) {
            source.toggleBookmark()
        } else {
            navigable.toUnregistered(source = UnregisteredScreenSource.Bookmark)
        }
    }

    /**
     * Delete and both sendComment forms all pass the Comment tag when logged out, so the
     * unregistered screen receives the same source for any of them.
     */
    override suspend fun delete(comment: Comment) {
        if (Config.isLegallyLoggedIn()) {
            source.delete(comment = comment)
        } else {
            navigable.toUnregistered(source = UnregisteredScreenSource.Comment)
        }
    }

    override suspend fun block() {
        if (Config.isLegallyLoggedIn()) {
            source.block()
        } else {
            navigable.toUnregistered(source = UnregisteredScreenSource.Author)
        }
    }

    override suspend fun sendComment(value: String, target: Comment?) {
        if (Config.isLegallyLoggedIn()) {
            source.sendComment(value = value, target = target)
        } else {
            navigable.toUnregistered(source = UnregisteredScreenSource.Comment)
        }
    }

    override suspend fun sendComment(comment: Comment, value: String) {
        if (Config.isLegallyLoggedIn()) {
            source.sendComment(comment = comment, value = value)
        } else {
            navigable.toUnregistered(source = UnregisteredScreenSource.Comment)
        }
    }

    /**
     * Each getter reads source's flow on every access rather than storing it, so it always
     * reflects what source currently exposes.
     */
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

    override suspend fun report(comment: Comment) {
        source.report(comment = comment)
    }
}
