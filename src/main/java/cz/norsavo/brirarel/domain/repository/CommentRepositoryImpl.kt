/*
 * Serves comment data for a poem: listing, replies, likes, posting, editing and deleting each go
 * through an ApiServices call wrapped by safeCall into a Result. Only the top-level list fetch
 * touches CommentDao, storing successful responses and reading them back when the network call
 * fails. Write calls post RxBus events for created, edited or liked comments and post
 * ApiErrorEvent from their failure handlers. Liking is exposed as a Flow that emits a local guess
 * before the server's answer.
 */
package cz.norsavo.brirarel.domain.repository

import com.brirarel.analytics.ApplicationAnalytics
import com.rallemex.teanity.rxbus.RxBus

import cz.norsavo.brirarel.domain.database.CommentDao
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.CommentRequest
import cz.norsavo.brirarel.model.Comments
import cz.norsavo.brirarel.model.CommentsResponse
import cz.norsavo.brirarel.model.ProfileResponse
import cz.norsavo.brirarel.ui.events.rx.ApiErrorEvent
import cz.norsavo.brirarel.ui.events.rx.CommentCreatedEvent
import cz.norsavo.brirarel.ui.events.rx.CommentEditEvent
import cz.norsavo.brirarel.ui.events.rx.CommentLikeEvent

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CommentRepositoryImpl(
    private val api: ApiServices,
    private val commentDao: CommentDao,
    private val rxBus: RxBus,
    private val analytics: ApplicationAnalytics,
) : CommentRepository {

    override suspend fun fetchWithComment(
        poemId: Long,
        commentId: Long,
        limit: Int,
        limitReplies: Int
    ): Result<CommentsResponse> = safeCall {
        api.fetchCommentsWithFocus(poemId, commentId, limit, limitReplies)
    }

    override suspend fun fetch(
        poemId: Long,
        offset: Int,
        limit: Int,
        limitReplies: Int
    ): Result<CommentsResponse> {
        var response = safeCall {
            api.fetchComments(id = poemId, offset, limit, limitReplies)
        }

        // Falls back to the cached comments when the request fails
        if (response.isFailure) {
            // The cached read takes only poemId, so offset, limit and limitReplies play no part in
            // the fallback; if this read also fails, that failure is returned and nothing is
            // stored.
            response = safeCall {
                commentDao.fetch(poemId).response
            }
        }

        // This runs for network and cached results alike, so a fallback response is written back
        // to the DAO too; a failed Result skips the insert.
        response.onSuccess {
            commentDao.insert(Comments(poemId, it))
        }

        return response
    }

    override suspend fun fetch(
        poemId: Long,
        commentId: Long,
        offset: Int,
        limit: Int,
    ): Result<CommentsResponse> = safeCall {
        api.fetchCommentReplies(poemId, commentId, offset, limit)
    }

    override suspend fun fetchLikes(
        commentId: Long,
        offset: Int,
        limit: Int
    ): Result<ProfileResponse> = safeCall {
        api.fetchCommentLikes(
            commentId = commentId,
            offset = offset,
            limit = limit
        )
    }

    override suspend fun create(
        poemId: Long,
        request: CommentRequest,
    ): Result<Comment> {
        // Analytics is recorded before the request, so a send is counted even when the post then
        // fails.
        analytics.screen.poem.onCommentSent(poemId)
        return safeCall {
            api.postComment(poemId, request)
        } andObserve {
            rxBus.post(CommentCreatedEvent(poemId, it, false))
        } andOnFailure {
            rxBus.post(ApiErrorEvent())
        }
    }

    override suspend fun create(
        poemId: Long,
        commentId: Long,
        request: CommentRequest,
    ): Result<Comment> {
        analytics.screen.poem.onCommentSent(poemId)
        return safeCall {
            api.postCommentReaction(poemId, commentId, request)
        } andOnFailure {
            rxBus.post(ApiErrorEvent())
        } andObserve {
            rxBus.post(CommentCreatedEvent(poemId, it, false))
        }
    }

    override suspend fun remove(
        poemId: Long,
        commentId: Long
    ) = safeCall {
        // The response body is read and dropped; the block yields Unit, so the Result only tells
        // success from failure.
        api.removeComment(commentId).body()
        Unit
    } andOnFailure {
        rxBus.post(ApiErrorEvent())
    }

    override suspend fun edit(
        poemId: Long,
        commentId: Long,
        request: CommentRequest
    ) = safeCall {
        api.updateComment(commentId, request)
    } andOnFailure {
        rxBus.post(ApiErrorEvent())
    } andObserve {
        rxBus.post(CommentEditEvent(it, false))
    }

    /**
     * Example: a comment with liked = true and likeCount = 5 is first emitted as liked = false,
     * likeCount = 4, before any network call, so collectors receive two values.
     */
    override fun toggleLike(comment: Comment): Flow<Result<Comment>> = flow {
        val liked = comment.liked
        val likeCount = if (liked) comment.likeCount - 1 else comment.likeCount + 1
        emit(Result.success(comment.copy(liked = !liked, likeCount = likeCount)))

        val result = safeCall {
            if (!liked)
                api.likeComment(comment.id)
            else
                api.unlikeComment(comment.id)
        } andOnFailure {
            rxBus.post(ApiErrorEvent())
        } andObserve {
            rxBus.post(CommentLikeEvent(it))
        }
        // The second emission is the server's Result, which can be a failure even though an
        // optimistic success was already emitted.
        emit(result)
    }

}
