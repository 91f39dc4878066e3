/*
 * Bookmark fetching and toggling against the API. fetch stores each successful page in the DAO and
 * falls back to a stored copy when the call throws. toggleBookmark reports the click to analytics,
 * then saves or deletes depending on the current flag and posts bus events with the result. The
 * PoemRvItem overload wraps the Published one, driving the item's loading state.
 */
package cz.norsavo.brirarel.domain.repository

import com.brirarel.analytics.ApplicationAnalytics
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.domain.database.BookmarkDao
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.Bookmarks
import cz.norsavo.brirarel.model.BookmarksResponse
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.ui.events.rx.ApiErrorEvent
import cz.norsavo.brirarel.ui.events.rx.PoemBookmarkEvent
import cz.norsavo.brirarel.util.doOnErrorUi
import cz.norsavo.brirarel.util.doOnSubscribeUi
import cz.norsavo.brirarel.util.doOnSuccessUi
import cz.norsavo.brirarel.util.forceOffsetOrGet
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BookmarkRepository(
    private val api: ApiServices,
    internal val bookmarkDao: BookmarkDao,
    private val rxBus: RxBus,
    private val analytics: ApplicationAnalytics,
) {

    suspend fun fetch(
        id: Long,
        offset: Int = 0,
        limit: Int = 10,
    ): BookmarksResponse {
        // Cached data is read before the network attempt, so it never reflects this call's insert.
        val cached = bookmarkDao.fetch(id).map { it.response }
        // Any exception from fetchBookmarks falls through to the cached path, while the return
        // inside onSuccess exits fetch so the fallback is skipped.
        runCatching {
            api.fetchBookmarks(id, offset, limit)
        }.onSuccess { fetched ->
            return fetched.also {
                withContext(Dispatchers.IO) {
                    bookmarkDao.insert(Bookmarks(id, it))
                }
            }
        }

        // Network call failed, serve the cached copy instead
        return requireNotNull(withContext(Dispatchers.IO) {
            // If forceOffsetOrGet yields null, requireNotNull throws IllegalArgumentException to
            // the caller.
            cached.forceOffsetOrGet(offset)
        })
    }

    private fun save(id: Long) = api.saveBookmark(id)
    private fun delete(id: Long) = api.deleteBookmark(id)

    /**
     * Uses the live isBookmarked value, so the toggle direction follows what the item currently
     * shows; loading ends on success or error.
     */
    fun toggleBookmark(poem: PoemRvItem): Single<Poem.Published> = toggleBookmark(
        poem.item.copy(bookmarked = poem.isBookmarked.value)
    ).doOnSubscribeUi { poem.setBookmarkLoading() }
        .doOnSuccessUi { poem.setBookmarkLoaded() }
        .doOnErrorUi { poem.setBookmarkLoaded() }

    fun toggleBookmark(poem: Poem.Published): Single<Poem.Published> {
        // Logged before the request, so failed toggles are counted too.
        analytics.screen.poem.onBookmarkClick(poem.id)
        return when {
            // A bookmarked poem is deleted; an unbookmarked one is saved.
            poem.bookmarked -> delete(poem.id)
            else -> save(poem.id)
        }.doOnErrorUi {
            rxBus.post(ApiErrorEvent())
        }.doOnSuccessUi {
            rxBus.post(PoemBookmarkEvent(it))
        }
    }


}
