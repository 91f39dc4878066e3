/*
 * Declares the poem operations: paged list fetches, single-poem lookup, pinning, reporting, like
 * toggling and deletion. Every paged fetch defaults to offset 0 and limit 10. Most return Rx
 * types, while the two fetchForUser overloads suspend instead.
 */
package cz.norsavo.brirarel.domain.repository

import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.PoemRequest
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.model.Poems
import cz.norsavo.brirarel.model.PoemsResponse
import cz.norsavo.brirarel.model.ProfileResponse

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface PoemRepository {

    fun fetch(id: Long): Single<Poem.Published>

    suspend fun fetchForUser(offset: Int = 0, limit: Int = 10): PoemsResponse

    suspend fun fetchForUser(id: Long, offset: Int = 0, limit: Int = 10): PoemsResponse

    /**
     * Without a period argument, the MONTH period is used.
     */
    fun fetchPopular(period: Poems.Period = Poems.Period.MONTH, offset: Int = 0, limit: Int = 10): Single<PoemsResponse>

    fun query(
        request: PoemRequest,
        offset: Int = 0,
        limit: Int = 10
    ): Single<PoemsResponse>

    fun fetchRecent(offset: Int = 0, limit: Int = 10): Single<PoemsResponse>

    fun fetchPoemLikes(id: Long, offset: Int = 0, limit: Int = 10): Single<ProfileResponse>

    /**
     * Here limit comes before offset, unlike the other methods, so positional calls must follow
     * this order. poem_id defaults to 0 rather than null.
     */
    fun fetchRecommended(poem_id: Long? = 0, feed_uuid: String? = null, limit: Int = 10, offset: Int = 0): Single<PoemsResponse>

    /**
     * replace defaults to false.
     */
    fun pin(id: Long, replace: Boolean = false): Single<Poem.Published>

    fun unpin(id: Long): Single<Poem.Published>

    fun report(id: Long): Completable

    /**
     * One overload takes a list item and the other a Published poem, but both produce Published
     * poems.
     */
    fun toggleLike(poem: PoemRvItem): Observable<Poem.Published>

    fun toggleLike(poem: Poem.Published): Observable<Poem.Published>

    fun fetchFollowing(offset: Int = 0, limit: Int = 10): Single<PoemsResponse>

    fun delete(id: Long): Completable
}
