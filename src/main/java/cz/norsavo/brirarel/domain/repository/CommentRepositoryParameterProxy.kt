/*
 * Wraps another CommentRepository and checks call arguments before delegating to it. A rejected
 * call returns a failed Result at once and never reaches the wrapped source; otherwise the
 * source's Result or Flow is returned as is. Only a limit of exactly zero, a negative comment id
 * or blank comment text is rejected, so negative limits and offsets still pass through.
 */
package cz.norsavo.brirarel.domain.repository

import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.CommentRequest
import cz.norsavo.brirarel.model.CommentsResponse
import cz.norsavo.brirarel.model.ProfileResponse
import kotlinx.coroutines.flow.Flow

class CommentRepositoryParameterProxy(
    private val source: CommentRepository,
) : CommentRepository {

    override suspend fun fetch(
        poemId: Long,
        offset: Int,
        limit: Int,
        limitReplies: Int
    ): Result<CommentsResponse> =
        if (limit == 0)
            /**
             * A zero page size fails with IndexOutOfBoundsException; limitReplies is not checked,
             * so a reply limit of 0 still reaches the source.
             */
            Result.failure(IndexOutOfBoundsException())
        else
            source.fetch(poemId, offset, limit, limitReplies)

    override suspend fun fetchWithComment(
        poemId: Long,
        commentId: Long,
        limit: Int,
        limitReplies: Int
    ): Result<CommentsResponse> =
        if (commentId < 0)
            /**
             * Only commentId is checked here; a limit of 0 is forwarded, unlike in the paged
             * fetches.
             */
            Result.failure(IllegalArgumentException())
        else
            source.fetchWithComment(poemId, commentId, limit, limitReplies)

    override suspend fun fetch(
        poemId: Long,
        commentId: Long,
        offset: Int,
        limit: Int
    ): Result<CommentsResponse> =
        if (limit == 0)
            Result.failure(IndexOutOfBoundsException())
        else
            source.fetch(poemId, commentId, offset, limit)

    override suspend fun fetchLikes(
        commentId: Long,
        offset: Int,
        limit: Int
    ): Result<ProfileResponse> =
        if (limit == 0)
            Result.failure(IndexOutOfBoundsException())
        else
            source.fetchLikes(commentId, offset, limit)

    override suspend fun create(poemId: Long, request: CommentRequest): Result<Comment> {
        return if (request.text.isBlank())
            // isBlank treats whitespace-only text as empty, so text such as "  " fails with
            // IllegalArgumentException.
            Result.failure(IllegalArgumentException())
        else
            source.create(poemId, request)
    }

    override suspend fun create(
        poemId: Long,
        commentId: Long,
        request: CommentRequest
    ): Result<Comment> {
        return if (request.text.isBlank())
            Result.failure(IllegalArgumentException())
        else
            source.create(poemId, commentId, request)
    }

    /**
     * Forwarded with no checks, as toggleLike is below.
     */
    override suspend fun remove(poemId: Long, commentId: Long) =
        source.remove(poemId, commentId)

    override suspend fun edit(poemId: Long, commentId: Long, request: CommentRequest) =
        if (request.text.isBlank())
            /**
             * Edit keeps the same blank-text rule as both create overloads.
             */
            Result.failure(IllegalArgumentException())
        else
            source.edit(poemId, commentId, request)

    override fun toggleLike(comment: Comment): Flow<Result<Comment>> = source.toggleLike(comment)

}
