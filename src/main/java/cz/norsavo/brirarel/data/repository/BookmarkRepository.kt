/*
 * Loads pages of bookmarks from the API. Each successful response is stored in the local DAO under
 * the user id, and the stored copy is used when the network call fails. Toggling a bookmark calls
 * save or delete depending on the item's current flag. It shows the item's loading state while the
 * request runs and posts either a bookmark event or an error event on the shared bus.
 */
package cz.norsavo.brirarel.data.repository

import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.data.database.BookmarkDao
import cz.norsavo.brirarel.data.network.ApiServices
import cz.norsavo.brirarel.model.entity.Bookmarks
import cz.norsavo.brirarel.model.entity.BookmarksResponse
import cz.norsavo.brirarel.model.entity.Poem
import cz.norsavo.brirarel.model.entity.PoemRvItem
import cz.norsavo.brirarel.ui.events.rx.ApiErrorEvent
import cz.norsavo.brirarel.ui.events.rx.PoemBookmarkEvent
import cz.norsavo.brirarel.util.doOnErrorUi
import cz.norsavo.brirarel.util.doOnSubscribeUi
import cz.norsavo.brirarel.util.doOnSuccessUi
import cz.norsavo.brirarel.util.forceOffsetOrGet
import io.reactivex.Single

class BookmarkRepository(
    private val api: ApiServices,
    private val bookmarkDao: BookmarkDao,
    private val rxBus: RxBus
) {
    //region Bookmarks API calls
    fun fetch(offset: Int = 0, limit: Int = 10): Single<BookmarksResponse> {
        // Config.userId selects the current user's bookmarks.
        return fetch(Config.userId, offset, limit)
    }

    fun fetch(id: Long, offset: Int = 0, limit: Int = 10): Single<BookmarksResponse> {
        // Used only inside onErrorReturn, so the cache is read only after the API call fails.
        val dbCall = bookmarkDao.fetch(id).map { it.response }

        // Each successful page is stored under the same id, whatever the offset.
        val apiCall = api.fetchBookmarks(id, offset, limit)
            .doOnSuccess { bookmarkDao.insert(Bookmarks(id, it)) }
            .onErrorReturn { dbCall.forceOffsetOrGet(offset) }

        return apiCall
    }

    private fun save(id: Long): Single<Poem.Published> {
        return api.saveBookmark(id)
    }

    private fun delete(id: Long): Single<Poem.Published> {
        return api.deleteBookmark(id)
    }
    //endregion


    //region Bookmarks logic/utils
    fun toggleBookmark(poem: PoemRvItem): Single<Poem.Published> {
        // An item marked as bookmarked is deleted; any other item is saved.
        val source = if (poem.isBookmarked.value) {
            delete(poem.item.id)
        } else {
            save(poem.item.id)
        }
        // The loading state is cleared on both success and error, so the spinner cannot stay on.
        // The bookmark event is posted after that and carries the Poem.Published returned by the
        // server.
        return source
            .doOnSubscribeUi { poem.setBookmarkLoading() }
            .doOnSuccessUi { poem.setBookmarkLoaded() }
            .doOnErrorUi {
                poem.setBookmarkLoaded()
                rxBus.post(ApiErrorEvent())
            }
            .doOnSuccessUi { rxBus.post(PoemBookmarkEvent(it)) }
    }
    //endregion

}
