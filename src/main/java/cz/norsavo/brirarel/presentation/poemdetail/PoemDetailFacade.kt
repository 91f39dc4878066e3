/*
 * Defines the contract the poem-detail screen talks to. It has four Flows to observe (comments,
 * mention suggestions, the published poem and its fragments) plus actions, and extension wrappers
 * return Result instead of throwing. Implementations can be layered, because the proxies both take
 * a PoemDetailFacade and are one. The wrappers only see exceptions, so an action that a proxy
 * turns into a navigation still yields Result.success.
 */
package cz.norsavo.brirarel.presentation.poemdetail

import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.model.presentation.Direction
import cz.norsavo.brirarel.model.presentation.MentionItem
import cz.norsavo.brirarel.model.presentation.PoemItem
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow

interface PoemDetailFacade {

    val comments: Flow<List<CommentItem>>

    val mentions: Flow<List<MentionItem>>

    val poem: Flow<Poem.Published>

    val poemFragments: Flow<List<PoemItem>>

    suspend fun block()

    suspend fun delete(comment: Comment)

    suspend fun loadMore(commentId: Long, direction: Direction)

    suspend fun loadMore(direction: Direction)

    /**
     * onMentionChanged is the only action that does not suspend, so it can be called outside a
     * coroutine, and its type allows a null query.
     */
    fun onMentionChanged(query: String?)

    suspend fun report(comment: Comment)

    /**
     * The two sendComment overloads differ in parameter order, and only the second allows a null
     * target. The wrappers below call them positionally, so the order of the arguments picks the
     * overload.
     */
    suspend fun sendComment(comment: Comment, value: String)

    suspend fun sendComment(value: String, target: Comment?)

    suspend fun toggleBookmark()

    suspend fun toggleLike()

    suspend fun toggleLike(comment: Comment)
}

// ---------------------------------------------------------------------------
// Result-returning variants for imperative callers. Each delegates to the
// matching suspend function of PoemDetailFacade and wraps any thrown
// exception other than cancellation in a failed Result.
// ---------------------------------------------------------------------------

suspend fun PoemDetailFacade.tryToggleLike(): Result<Unit> = try {
    // CancellationException is rethrown so cancellation propagates; any other Throwable becomes a
    // failed Result. The same holds for every wrapper in this file.
    toggleLike(); Result.success(Unit)
} catch (e: CancellationException) { throw e } catch (e: Throwable) { Result.failure(e) }

/**
 * Catching Throwable also turns Errors into failed Results, so only cancellation escapes these
 * wrappers.
 */
suspend fun PoemDetailFacade.tryToggleLike(comment: Comment): Result<Unit> = try {
    toggleLike(comment); Result.success(Unit)
} catch (e: CancellationException) { throw e } catch (e: Throwable) { Result.failure(e) }

suspend fun PoemDetailFacade.tryToggleBookmark(): Result<Unit> = try {
    toggleBookmark(); Result.success(Unit)
} catch (e: CancellationException) { throw e } catch (e: Throwable) { Result.failure(e) }

/**
 * A login or premium proxy returns without throwing when it redirects, so trySendComment reports
 * success even when no comment was sent.
 */
suspend fun PoemDetailFacade.trySendComment(value: String, target: Comment?): Result<Unit> = try {
    sendComment(value, target); Result.success(Unit)
} catch (e: CancellationException) { throw e } catch (e: Throwable) { Result.failure(e) }

suspend fun PoemDetailFacade.trySendComment(comment: Comment, value: String): Result<Unit> = try {
    sendComment(comment, value); Result.success(Unit)
} catch (e: CancellationException) { throw e } catch (e: Throwable) { Result.failure(e) }

/**
 * For example, if loadMore throws an IOException, the caller gets Result.failure holding that
 * exception and nothing propagates.
 */
suspend fun PoemDetailFacade.tryLoadMore(direction: Direction): Result<Unit> = try {
    loadMore(direction); Result.success(Unit)
} catch (e: CancellationException) { throw e } catch (e: Throwable) { Result.failure(e) }

suspend fun PoemDetailFacade.tryLoadMore(commentId: Long, direction: Direction): Result<Unit> = try {
    loadMore(commentId, direction); Result.success(Unit)
} catch (e: CancellationException) { throw e } catch (e: Throwable) { Result.failure(e) }

suspend fun PoemDetailFacade.tryDelete(comment: Comment): Result<Unit> = try {
    delete(comment); Result.success(Unit)
} catch (e: CancellationException) { throw e } catch (e: Throwable) { Result.failure(e) }

/**
 * On success the Result<Unit> carries no data, so callers react by checking isFailure or
 * exceptionOrNull.
 */
suspend fun PoemDetailFacade.tryBlock(): Result<Unit> = try {
    block(); Result.success(Unit)
} catch (e: CancellationException) { throw e } catch (e: Throwable) { Result.failure(e) }
