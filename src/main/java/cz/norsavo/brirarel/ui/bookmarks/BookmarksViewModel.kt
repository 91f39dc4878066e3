/*
 * Keeps the list of bookmarked poems for the current user, loaded in pages through
 * ProfileDataLoaderBookmarks and exposed as read-only StateFlows. refresh replaces the whole list,
 * and fetchMoreItems adds a further page to it. Both store their coroutine in soloJob, so starting
 * one load cancels any load still running. Unblock and bookmark events from the bus trigger a full
 * reload, while like events only pass the current list to updateLikes. Clicks on list items become
 * BookmarksFragmentDirections handed to offer.
 */
package cz.norsavo.brirarel.ui.bookmarks

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.option.PoemSource
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.loader.ProfileDataLoaderBookmarks
import cz.norsavo.brirarel.domain.repository.BookmarkRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.IPoem
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.ui.events.rx.PoemBookmarkEvent
import cz.norsavo.brirarel.ui.events.rx.PoemLikeEvent
import cz.norsavo.brirarel.ui.events.rx.UnblockUserRxEvent
import cz.norsavo.brirarel.ui.users.UsersDisplayType
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.updateLikes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.max

class BookmarksViewModel(
    bookmarkRepo: BookmarkRepository,
    private val poemRepo: PoemRepository,
    rxBus: RxBus
) : BaseViewModel(), IPoem, IFailure {

    // assigning a new job cancels the previous one
    private var soloJob: Job? = null
        set(value) {
            // Cancelling before replacing means a stale load cannot overwrite _items after a newer
            // one has started.
            field?.cancel()
            field = value
        }

    private val _items = MutableStateFlow<List<PoemRvItem>>(emptyList())
    val items: StateFlow<List<PoemRvItem>> = _items.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    val query = ObservableField("")
    val loader = ProfileDataLoaderBookmarks(Config.userId, bookmarkRepo)

    init {
        add(
            rxBus
                .register<UnblockUserRxEvent>()
                .assign {
                    refresh()
                }
        )

        add(
            rxBus
                .register<PoemLikeEvent>()
                .assign {
                    // No reload happens here, because only likes changed.
                    items.value.updateLikes(it.poem)
                }
        )

        add(
            rxBus
                .register<PoemBookmarkEvent>()
                .assign {
                    refresh()
                }
        )

        refresh()
    }

    fun onSearchClicked() {
        BookmarksFragmentDirections.toSearch().offer()
    }

    fun refresh() {
        // refresh signals loading through state, not _isLoading, which only fetchMoreItems raises;
        // the launched block clears both.
        state = State.LOADING
        soloJob = viewModelScope.launch {
            // Every loaded entry must be a Poem.Published, or the cast throws inside the
            // coroutine.
            _items.value = loader.load().map { PoemRvItem(it as Poem.Published) }
            _isLoading.value = false
            state = State.LOADED
        }
    }

    fun fetchMoreItems() {
        _isLoading.value = true
        soloJob = viewModelScope.launch {
            val original = _items.value
            // lastIndex is -1 for an empty list, so it is clamped to 0; a list of 20 items asks
            // the loader for offset 19.
            val max = max(original.lastIndex, 0)
            val newerData = loader.load(max).map { PoemRvItem(it as Poem.Published) }

            // For example, held ids [1,2,3] plus loaded ids [3,4] give [1,2,3,4], and the item
            // already held for id 3 wins.
            _items.value = withContext(Dispatchers.Default) {
                // merge both lists, keeping only the first item for each poem id
                val set = hashSetOf<Long>()
                val merged = mutableListOf<PoemRvItem>()
                listOf(original, newerData).forEach { list ->
                    list.forEach { if (set.add(it.item.id)) merged.add(it) }
                }
                set.clear()
                merged
            }
            _isLoading.value = false
            state = State.LOADED
        }
    }

    override fun openDetail(poem: Poem) {
        BookmarksFragmentDirections.toDetailPoem(poem.id)
            .setSource(PoemSource.Bookmarks.toString())
            .offer()
    }

    override fun openProfile(author: Author) {
        BookmarksFragmentDirections.toProfile(author.id).offer()
    }

    override fun likeClicked(poem: PoemRvItem) {
        add(poemRepo.toggleLike(poem).assign())
    }

    override fun likeLongClicked(id: Long) {
        BookmarksFragmentDirections.toUsers(id, UsersDisplayType.LIKE).offer()
    }

    override fun retryLoading() {
        // An empty list means even the first page is missing, so the whole list is reloaded;
        // otherwise only the next page is requested again.
        if (items.value.isEmpty()) {
            refresh()
        } else {
            fetchMoreItems()
        }
    }
}
