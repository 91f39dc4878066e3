/*
 * Wraps the comment endpoints. Fetching stores each response in CommentDao under the given id and
 * falls back to that stored copy when the request fails. Create, edit and remove pass straight to
 * the API; only remove posts an ApiErrorEvent on failure.
 */
package cz.norsavo.brirarel.data.repository

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.data.database.CommentDao
import cz.norsavo.brirarel.data.network.ApiServices
import cz.norsavo.brirarel.model.entity.CommentRequest
import cz.norsavo.brirarel.model.entity.Comments
import cz.norsavo.brirarel.model.entity.CommentsResponse
import cz.norsavo.brirarel.ui.events.rx.ApiErrorEvent
import io.reactivex.Completable
import io.reactivex.Single

class CommentRepository(
    private val api: ApiServices,
    private val commentDao: CommentDao,
    private val rxBus: RxBus
) {
    //region Comments API calls
    fun fetch(id: Long): Single<CommentsResponse> {
        val dbCall = commentDao.fetch(id).map { it.response }

        val apiCall = api.fetchComments(id)
            .doOnSuccess { commentDao.insert(Comments(id, it)) }
            .onErrorReturn { dbCall.blockingGet() }

        return apiCall
    }

    /**
     * The when smart-casts the request to its subtype, so each branch calls the postComment
     * overload for that type.
     */
    fun create(id: Long, request: CommentRequest): Completable = when (request) {
        is CommentRequest.Reaction -> api.postComment(id, request)
        is CommentRequest.Generic -> api.postComment(id, request)
    }

    fun remove(idComment: Long): Completable {
        return api.removeComment(idComment)
            .doOnError { rxBus.post(ApiErrorEvent()) }
    }

    fun edit(idComment: Long, request: CommentRequest): Completable = when (request) {
        is CommentRequest.Reaction -> api.updateComment(idComment, request)
        is CommentRequest.Generic -> api.updateComment(idComment, request)
    }
    //endregion

}
