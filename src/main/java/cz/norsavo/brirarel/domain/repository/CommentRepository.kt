/*
 * Declares the comment operations on poems as suspend calls. Each returns a Result, so failures
 * come back as values rather than being thrown. Liking is the exception: toggleLike returns a Flow
 * of results.
 */
package cz.norsavo.brirarel.domain.repository

import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.CommentRequest
import cz.norsavo.brirarel.model.CommentsResponse
import cz.norsavo.brirarel.model.ProfileResponse
import kotlinx.coroutines.flow.Flow

/**
 * Offset and limit page through lists. The overloads differ only by an extra commentId.
 */
interface CommentRepository {

    suspend fun fetch(poemId: Long, offset: Int, limit: Int, limitReplies: Int): Result<CommentsResponse>

    suspend fun fetch(poemId: Long, commentId: Long, offset: Int, limit: Int): Result<CommentsResponse>

    suspend fun fetchWithComment(poemId: Long, commentId: Long, limit: Int, limitReplies: Int): Result<CommentsResponse>

    suspend fun fetchLikes(commentId: Long, offset: Int, limit: Int): Result<ProfileResponse>

    suspend fun create(poemId: Long, request: CommentRequest): Result<Comment>

    suspend fun create(poemId: Long, commentId: Long, request: CommentRequest): Result<Comment>

    suspend fun edit(poemId: Long, commentId: Long, request: CommentRequest): Result<Comment>

    suspend fun remove(poemId: Long, commentId: Long): Result<Unit>

    /**
     * The only non-suspend member, so collecting the returned Flow is what runs it, and it may
     * emit more than one Result.
     */
    fun toggleLike(comment: Comment): Flow<Result<Comment>>

}
