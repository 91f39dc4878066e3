/*
 * Fetches book lists from ApiServices and stores the latest successful response of each list in
 * BookDao, falling back to that stored copy when a request fails. The user list uses coroutines,
 * while the newest, bestseller and recommended lists return RxJava Singles. Single-book lookups
 * and queries go straight to the API without caching.
 */
package cz.norsavo.brirarel.domain.repository

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.database.BookDao
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.BookRequest
import cz.norsavo.brirarel.model.Books
import cz.norsavo.brirarel.model.BooksResponse
import cz.norsavo.brirarel.util.forceOffsetOrGet
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookRepository(
    private val api: ApiServices,
    private val bookDao: BookDao
) {
    /**
     * Reads the id from Config.userId so callers need not pass it.
     */
    suspend fun fetchForUser(offset: Int = 0, limit: Int = 10): BooksResponse
        = fetchForUser(Config.userId, offset, limit)
    suspend fun fetchForUser(id: Long, offset: Int = 0, limit: Int = 10): BooksResponse {
        val cachedSingle = bookDao.fetch(id, 1).map { it.response }

        // runCatching turns any exception thrown by the request into a failed Result instead of
        // letting it propagate.
        val result = runCatching {
            api.fetchBooks(id, offset, limit)
        }

        // On network failure the cached response is used instead
        val response = if(result.isSuccess) {
            val freshResponse = result.getOrThrow()
            // Stores the fresh response under the key (id, 1), the same key read above, so a later
            // failure can fall back to it.
            withContext(Dispatchers.IO){ bookDao.insert(Books(id, 1, freshResponse)) }
            freshResponse
        } else withContext(Dispatchers.IO) {cachedSingle.forceOffsetOrGet(offset) }

        // Throws IllegalArgumentException if the fallback yields null.
        return requireNotNull(response)
    }

    fun fetchNewest(offset: Int = 0, limit: Int = 10): Single<BooksResponse> {
        val cachedSingle = bookDao.fetch(-1, 2).map { it.response }
        return api.fetchBooksRecent(offset, limit)
            .doOnSuccess {
                bookDao.insert(Books(-1, 2, it))
            }.onErrorReturn {
                cachedSingle.forceOffsetOrGet(offset)
            }
    }

    /**
     * Follows the same pattern as fetchNewest, using ids -2 and -3 here and below so the cached
     * entries of each list stay apart.
     */
    fun fetchBestSeller(offset: Int = 0, limit: Int = 10): Single<BooksResponse> {
        val cachedSingle = bookDao.fetch(-2, 2).map { it.response }
        return api.fetchBooksBestseller(offset, limit)
            .doOnSuccess {
                bookDao.insert(Books(-2, 2, it))
            }.onErrorReturn {
                cachedSingle.forceOffsetOrGet(offset)
            }
    }

    fun fetchRecommended(offset: Int = 0, limit: Int = 10): Single<BooksResponse> {
        val cachedSingle = bookDao.fetch(-3, 2).map { it.response }
        return api.fetchBooksRecommended(offset, limit)
            .doOnSuccess {
                bookDao.insert(Books(-3, 2, it))
            }.onErrorReturn {
                cachedSingle.forceOffsetOrGet(offset)
            }
    }
    fun fetch(id: String) = api.fetchBook(id)
    fun fetch(id: Long) = api.fetchBookByID(id)
    fun query(query: String, offset: Int = 0, limit: Int = 10)
        = api.fetchBooks(BookRequest(query), offset, limit)

}
