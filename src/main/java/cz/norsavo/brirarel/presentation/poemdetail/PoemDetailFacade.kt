package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.model.presentation.Direction
import cz.norsavo.brirarel.model.presentation.MentionItem
import cz.norsavo.brirarel.model.presentation.PoemItem
import kotlinx.coroutines.flow.Flow

/**
 * Poem detail screen actions. The proxies wrap an implementation to gate the mutating ones.
 */
interface PoemDetailFacade {

    val comments: Flow<List<CommentItem>>

    val mentions: Flow<List<MentionItem>>

    val poem: Flow<Poem.Published>

    val poemFragments: Flow<List<PoemItem>>

    suspend fun block()

    suspend fun delete(comment: Comment)

    suspend fun loadMore(commentId: Long, direction: Direction)

    suspend fun loadMore(direction: Direction)

    fun onMentionChanged(query: String)

    suspend fun report(comment: Comment)

    /**
     * The two sendComment overloads differ only in parameter order, so callers pick one with named
     * arguments.
     */
    suspend fun sendComment(comment: Comment, value: String)

    suspend fun sendComment(value: String, target: Comment)

    suspend fun toggleBookmark()

    suspend fun toggleLike()

    suspend fun toggleLike(comment: Comment)
}
