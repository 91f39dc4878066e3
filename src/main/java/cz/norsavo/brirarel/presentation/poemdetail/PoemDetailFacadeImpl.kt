/*
 * Backs a poem detail screen by holding the poem, the loaded comment tree and the current mention
 * query in state flows. Collecting the public flows starts the first load, and the action methods
 * write the repositories' results back into those same flows, so each collector sees the change.
 * Top-level comments are loaded as a window that grows upward or downward, and its edges are
 * tracked in offsetSkipped and offset. Replies live one level deep in each top-level comment's
 * thread and are paged separately with their own counters.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import com.brirarel.arch.tool.asFlow
import com.brirarel.arch.tool.awaitCatching
import cz.norsavo.brirarel.domain.repository.BookmarkRepository
import cz.norsavo.brirarel.domain.repository.CommentRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.CommentRequest
import cz.norsavo.brirarel.model.CommentsResponse
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.ProfileResponse
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.model.presentation.Direction
import cz.norsavo.brirarel.model.presentation.MentionItem
import cz.norsavo.brirarel.model.presentation.PoemItem
import cz.norsavo.brirarel.presentation.adapter.DetailAdapter
import cz.norsavo.brirarel.presentation.adapter.adaptComments
import cz.norsavo.brirarel.presentation.adapter.adaptProfiles
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.update
import timber.log.Timber

/**
 * id is the poem used in every repository call, and commentId is the comment to open the list
 * around, with -1 meaning start from the top.
 */
@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class PoemDetailFacadeImpl(
    private val id: Long,
    private val commentId: Long,
    private val adapter: DetailAdapter,
    private val poems: PoemRepository,
    private val bookmarks: BookmarkRepository,
    private val users: UserRepository,
    private val commentRepository: CommentRepository,
) : PoemDetailFacade {
    companion object {
        /**
         * Page size for top-level comments.
         */
        private const val LimitComments = 10
        /**
         * Page size for replies inside one thread.
         */
        private const val LimitThread = 4

        internal fun emptyListFlow(): Flow<List<MentionItem>> = flowOf(emptyList())

        /**
         * Emits exactly one list, and a failed query gives an empty list rather than an error.
         */
        internal fun userFetchingFlow(impl: PoemDetailFacadeImpl, mention: String): Flow<List<MentionItem>> = flowOf(mention)
            .map { impl.users.queryRelated(impl.id, it).awaitCatching() }
            .map { it.map(ProfileResponse::users).getOrDefault(emptyList()) }
            .map(impl.adapter::adaptProfiles)
    }

    /**
     * Index just past the last loaded top-level comment, used as the skip when paging down.
     */
    private var offset = 0

    /**
     * Number of top-level comments that come before the first loaded one, used when paging up and
     * passed to adaptComments.
     */
    private var offsetSkipped = 0

    private val poemFlow = MutableStateFlow<Poem.Published?>(null)

    private val commentFlow = MutableStateFlow<List<Comment>>(emptyList())

    private val mentionsFlow = MutableStateFlow<String?>(null)

    /**
     * Only reflects the state and never starts a load itself.
     */
    override val poem: Flow<Poem.Published>
        get() = poemFlow.filterNotNull()

    /**
     * Each collection reloads the poem through onStart, and mapLatest drops an adapt that is still
     * running when a newer poem arrives.
     */
    override val poemFragments: Flow<List<PoemItem>>
        get() = poemFlow
            .onStart { loadPoem() }
            .filterNotNull()
            .mapLatest { adapter.adapt(it) }

    /**
     * onStart runs loadComments on each collection, and offsetSkipped is read each time the list
     * is mapped.
     */
    override val comments: Flow<List<CommentItem>>
        get() = commentFlow
            .onStart { loadComments() }
            .mapLatest { adapter.adaptComments(it, offsetSkipped) }

    override val mentions: Flow<List<MentionItem>>
        get() {
            // Waits for 1000 ms without a new query, and transformLatest cancels a lookup still in
            // flight once a newer query passes. Null or blank queries give an empty list without a
            // request.
            return mentionsFlow
                .debounce(1000)
                .transformLatest { mention ->
                    if (mention.isNullOrBlank()) {
                        emitAll(emptyListFlow())
                    } else {
                        emitAll(userFetchingFlow(this@PoemDetailFacadeImpl, mention))
                    }
                }
        }

    /**
     * Does nothing until a poem is loaded, and each poem the repository emits replaces the current
     * one.
     */
    override suspend fun toggleLike() = withContext(Dispatchers.Default) {
        val value = poemFlow.value ?: return@withContext
        poems.toggleLike(value).asFlow().collect { poem ->
            poemFlow.value = poem
        }
    }

    /**
     * Only successful results update the list, and failures leave it unchanged.
     */
    override suspend fun toggleLike(comment: Comment) = withContext(Dispatchers.Default) {
        commentRepository.toggleLike(comment).collect { result ->
            result.onSuccess {
                val current = commentFlow.value.toMutableList()
                current.replaceTargetWithComment(it, comment)
                commentFlow.value = current
            }
        }
    }

    /**
     * A failed toggle is dropped silently and the poem stays as it was.
     */
    override suspend fun toggleBookmark() {
        val value = poemFlow.value ?: return
        val poem = bookmarks.toggleBookmark(value).awaitCatching().getOrNull() ?: return
        poemFlow.value = poem
    }

    /**
     * On success this removes the comment and every reply that leads back to it through replyId,
     * both from the top level and from nested threads. On failure the error is only logged.
     */
    override suspend fun delete(comment: Comment) {
        val result = commentRepository.remove(id, comment.id)
        result.exceptionOrNull()?.let { Timber.e(it) }
        if (result.isSuccess) {
            commentFlow.update {
                // The deleted comment is in the list so that removeChild also drops it where it
                // appears as a reply.
                val removable = mutableListOf(comment)
                collectRemovable(comment.id, it, removable)
                it.asSequence()
                    .filterNot { it.id == comment.id }
                    .map { it.removeChild(removable) }
                    .toList()
            }
        }
        // Runs whether or not the removal succeeded.
        loadPoem()
    }

    override suspend fun report(comment: Comment) = Unit

    /**
     * Unlike the other actions, a failure is rethrown to the caller by getOrThrow.
     */
    override suspend fun block() {
        val value = poemFlow.value ?: return
        users.block(value.author.id)
            .awaitCatching()
            .getOrThrow()
    }

    /**
     * A null target posts a top-level comment, otherwise a reply, and the poem is reloaded in both
     * cases.
     */
    override suspend fun sendComment(value: String, target: Comment?) {
        if (target == null) {
            sendComment(value)
        } else {
            sendCommentReply(value, target)
        }
        loadPoem()
    }

    /**
     * The edited comment replaces the old one in place, and a failed edit changes nothing.
     */
    override suspend fun sendComment(comment: Comment, value: String) {
        val current = commentFlow.value.toMutableList()
        commentRepository.edit(id, comment.id, CommentRequest(value))
            .getOrNull()
            ?.let {
                current.replaceTargetWithComment(it, comment)
                commentFlow.value = current
            }
        loadPoem()
    }

    override suspend fun loadMore(direction: Direction) {
        // Any direction other than Up or Down is ignored.
        when (direction) {
            Direction.Up -> loadMoreUp()
            Direction.Down -> loadMoreDown()
            else -> Unit
        }
    }

    private suspend fun loadMoreUp() {
        // near the start fewer than a full page may remain above
        val rest = offsetSkipped - LimitComments
        // For example, offsetSkipped 25 gives rest 15, so skip is 15 and limit is 10.
        // offsetSkipped 4 gives rest -6, so skip is 0 and limit is 4, which is exactly the
        // comments still above.
        val limit = if (rest < 0) LimitComments - abs(rest) else LimitComments
        val skip = max(0, rest)
        // The fetched page goes in front of the list, and distinctBy keeps its copy of any comment
        // already loaded.
        commentRepository.fetch(id, skip, limit, LimitThread)
            .getOrNull()
            ?.also { offsetSkipped = it.previous }
            ?.comments
            ?.let { comments ->
                commentFlow.value = (comments + commentFlow.value).distinctBy(Comment::id)
            }
    }

    private suspend fun loadMoreDown() {
        // offset becomes previous plus the page size, for example 20 + 10 = 30, and distinctBy
        // keeps the existing copy of any comment returned again.
        commentRepository.fetch(id, offset, LimitComments, LimitThread)
            .getOrNull()
            ?.also { offset = it.previous + it.comments.size }
            ?.comments
            ?.let { comments ->
                commentFlow.value = (commentFlow.value + comments).distinctBy(Comment::id)
            }
    }

    override suspend fun loadMore(commentId: Long, direction: Direction) {
        val current = commentFlow.value.toMutableList()
        // first throws if commentId is not a top-level comment in the current list.
        val comment = current.first { it.id == commentId }
        val result = when (direction) {
            Direction.Up -> loadMoreUp(comment)
            Direction.Down -> loadMoreDown(comment)
        }.getOrNull() ?: return
        current.replaceTargetWithComment(result, comment)
        commentFlow.value = current
    }

    private suspend fun loadMoreUp(comment: Comment): Result<Comment> {
        val thread = comment.thread
        // The same arithmetic as loadMoreUp, with a page of 4: previous 6 gives skip 2 and limit
        // 4, and previous 3 gives skip 0 and limit 3. Only count and previous are updated, so next
        // keeps its old value.
        val rest = thread.previous - LimitThread
        val limit = if (rest < 0) LimitThread - abs(rest) else LimitThread
        val skip = max(0, rest)
        return commentRepository.fetch(id, comment.id, skip, limit).map {
            val all = it.comments + thread.comments
            comment.copy(
                thread = thread.copy(
                    comments = all.distinctBy(Comment::id),
                    count = it.count,
                    previous = it.previous
                )
            )
        }
    }

    private suspend fun loadMoreDown(comment: Comment): Result<Comment> {
        val thread = comment.thread
        // Skips the replies before the window plus those already loaded, for example 2 + 4 = 6.
        // Only count and next are updated.
        val offset = thread.comments.size + thread.previous
        return commentRepository.fetch(id, comment.id, offset, LimitThread).map {
            val all = thread.comments + it.comments
            comment.copy(
                thread = thread.copy(
                    comments = all.distinctBy(Comment::id),
                    count = it.count,
                    next = it.next
                )
            )
        }
    }

    private suspend fun sendComment(value: String) {
        val current = commentFlow.value.toMutableList()
        val request = CommentRequest(value)
        // A new comment goes to the end of the list, and the list is published only when creation
        // succeeds, because add returns true.
        commentRepository.create(poemId = id, request)
            .getOrNull()
            ?.let(current::add)
            ?.run { commentFlow.value = current }
    }

    private suspend fun sendCommentReply(value: String, target: Comment) {
        val comments = commentFlow.value.toMutableList()
        val request = CommentRequest(value)
        // placeCommentBelowTarget returns Unit, which is not null, so the list is published on
        // every success.
        commentRepository.create(id, target.id, request)
            .getOrNull()
            ?.let { comments.placeCommentBelowTarget(it, target) }
            ?.run { commentFlow.value = comments }
    }

    override fun onMentionChanged(query: String?) {
        mentionsFlow.value = query
    }

    /**
     * Matches by equality, not id. The target must be top-level or a direct reply in a top-level
     * thread, because otherwise index is -1 and get throws.
     */
    private fun MutableList<Comment>.replaceTargetWithComment(
        comment: Comment,
        target: Comment,
    ) {
        val index = indexOf(target)
        if (index >= 0) {
            this[index] = comment
        } else {
            val index = indexOfFirst { it.thread.comments.contains(target) }
            val op = get(index)
            val thread = op.thread
            val replies = thread.comments.toMutableList().apply {
                val idx = indexOf(target)
                this[idx] = comment
            }
            this[index] = op.copy(thread = thread.copy(comments = replies))
        }
    }

    private fun MutableList<Comment>.placeCommentBelowTarget(
        comment: Comment,
        target: Comment,
    ) {
        // When neither comment has an op, the target is top-level and the reply joins its thread.
        // Otherwise the reply goes into the thread that already holds the target, so replies never
        // nest deeper than one level.
        val index = if (target.op == null && comment.op == null) {
            indexOf(target)
        } else {
            indexOfFirst { it.thread.comments.contains(target) }
        }
        val op = get(index)
        val replies = op.thread.comments.toMutableList().apply {
            // The reply is appended at the end of the thread.
            add(comment)
        }
        this[index] = op.copy(thread = op.thread.copy(comments = replies))
    }

    /**
     * Recurses into every thread, dropping any comment whose id is in removable at any depth.
     */
    private fun Comment.removeChild(removable: List<Comment>): Comment {
        val thread = thread
        return copy(
            thread = thread.copy(
                comments = thread.comments
                    .asSequence()
                    .filterNot { it.id in removable.map(Comment::id) }
                    .map { it.removeChild(removable) }
                    .toList()
            )
        )
    }

    /**
     * Gathers the direct and indirect replies to commentId. A reply's own replies are searched in
     * the same tree and added before the reply itself, and comments that are not replies are
     * searched through their threads. A commentId of -1 stops the search.
     */
    private fun collectRemovable(
        commentId: Long,
        tree: List<Comment>,
        list: MutableList<Comment>,
    ) {
        if (commentId == -1L) return
        for (comment in tree) {
            if (comment.replyId == commentId) {
                collectRemovable(comment.id, tree, list)
                list += comment
                continue
            }
            collectRemovable(commentId, comment.thread.comments, list)
        }
    }

    /**
     * A failed fetch leaves the current poem in place.
     */
    private suspend fun loadPoem() = poems.fetch(id)
        .awaitCatching()
        .onSuccess { poemFlow.value = it }

    /**
     * Either the first page or a page around commentId is loaded. For example, previous 20 and 10
     * comments give offsetSkipped 20 and offset 30.
     */
    private suspend fun loadComments() = when (commentId) {
        -1L -> commentRepository.fetch(id, 0, LimitComments, LimitThread)
        else -> commentRepository.fetchWithComment(id, commentId, LimitComments, LimitThread)
    }
        .onSuccess { paging ->
            offsetSkipped = paging.previous
            offset = paging.previous + paging.comments.size
        }
        .map(CommentsResponse::comments)
        .onSuccess { commentFlow.value = it }
}
