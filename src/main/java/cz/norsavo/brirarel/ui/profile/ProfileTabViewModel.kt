/*
 * Backs a single profile tab (poems, books or bookmarks) of a given user, choosing a loader and an
 * empty-state text from the tab's view type. The initial load and refresh fill one of two
 * StateFlow lists, and paging appends to the same list. Every load is started through soloJob, so
 * a new refresh or page request cancels the one in flight. Rx bus events update likes in place or
 * trigger a full refresh, and user actions become navigation directions passed to offer.
 */
package cz.norsavo.brirarel.ui.profile

import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.option.BookSource
import com.brirarel.analytics.option.PoemSource
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.ComparableEntity
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.loader.ProfileDataLoader
import cz.norsavo.brirarel.domain.loader.ProfileDataLoaderBookmarks
import cz.norsavo.brirarel.domain.loader.ProfileDataLoaderBooks
import cz.norsavo.brirarel.domain.loader.ProfileDataLoaderPoems
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.domain.repository.BookmarkRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.BookRvItem
import cz.norsavo.brirarel.model.IBook
import cz.norsavo.brirarel.model.IPoem
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.model.TabProfile
import cz.norsavo.brirarel.ui.events.rx.PoemBookmarkEvent
import cz.norsavo.brirarel.ui.events.rx.PoemLikeEvent
import cz.norsavo.brirarel.ui.profile.bookmarks.ProfileBookmarksFragment
import cz.norsavo.brirarel.ui.profile.books.ProfileBooksFragment
import cz.norsavo.brirarel.ui.profile.poems.ProfilePoemsFragment
import cz.norsavo.brirarel.ui.users.UsersDisplayType
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.updateLikes
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfileTabViewModel(
    tab: TabProfile,
    rxBus: RxBus,
    private val poems: PoemRepository,
    bookmarks: BookmarkRepository,
    books: BookRepository,
) : BaseViewModel(), IPoem, IBook {

    // Only one load runs at a time; assigning a new job cancels the previous one
    private var soloJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    private val userId = tab.userId
    internal val _itemsPoems = MutableStateFlow<List<PoemRvItem>>(listOf())
    internal val _itemsBooks = MutableStateFlow<List<BookRvItem>>(listOf())
    val itemsPoems: StateFlow<List<PoemRvItem>> get() = _itemsPoems.asStateFlow()
    val itemsBooks: StateFlow<List<BookRvItem>> get() = _itemsBooks.asStateFlow()
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> get() = _isLoading.asStateFlow()
    /**
     * Building the view model with any view type other than the three profile fragments throws
     * here, before the loader is chosen.
     */
    val errorText = when (tab.viewType) {
        ProfilePoemsFragment::class.java -> R.string.profile_detail_no_poems
        ProfileBooksFragment::class.java -> R.string.profile_detail_no_books
        ProfileBookmarksFragment::class.java -> R.string.profile_detail_no_likes
        else -> throw IllegalArgumentException()
    }
    val loader: ProfileDataLoader<out ComparableEntity<*>> = when (tab.viewType) {
        ProfilePoemsFragment::class.java -> ProfileDataLoaderPoems(tab.userId, poems)
        ProfileBooksFragment::class.java -> ProfileDataLoaderBooks(tab.userId, books)
        ProfileBookmarksFragment::class.java -> ProfileDataLoaderBookmarks(tab.userId, bookmarks)
        else -> throw IllegalArgumentException()
    }
    /**
     * The bookmarks tab is not a book tab, so bookmarks and poems both fill the poem list, and
     * isBookmark only changes pins and the detail source.
     */
    val isBook = tab.viewType == ProfileBooksFragment::class.java
    val isBookmark = tab.viewType == ProfileBookmarksFragment::class.java

    /**
     * Both bus subscriptions are registered with add before the first refresh, so loading starts
     * as soon as the view model is constructed.
     */
    init {
        add(
            rxBus.bus
                .ofType(PoemLikeEvent::class.java)
                .filter { true }
                .assign {
                    val poem = it.poem
                    // Passes the list currently held in the flow and the liked poem to
                    // updateLikes; the flow is not given a new value here.
                    _itemsPoems.value.updateLikes(poem)
                }
        )
        add(
            rxBus.bus
                .ofType(PoemBookmarkEvent::class.java)
                .filter { true}
                .assign{
                    // A bookmark change anywhere reloads the whole tab from the first page rather
                    // than patching one item.
                    refresh()
                }
        )
        refresh()
    }

    fun refresh() {
        state = State.LOADING

        // Assigning soloJob cancels any page load still running, so a refresh replaces a
        // half-finished fetchMoreItems.
        soloJob = viewModelScope.launch {
            val loadJobs = mutableListOf<Deferred<Unit>>()
            when (isBook) {
                // For poem and bookmark tabs the loader must return Poem.Published items; any
                // other type makes the cast throw inside the coroutine.
                false -> loadJobs += async {
                    _itemsPoems.value = loader
                        .load()
                        .map { PoemRvItem(item = it as Poem.Published, canShowPin = !isBookmark) }
                }
                else -> loadJobs += async {
                    _itemsBooks.value = loader
                        .load()
                        .map { BookRvItem(item = it as Book) }
                }
            }
            loadJobs.awaitAll()
            // Clears the flag that fetchMoreItems sets, since a refresh may have cancelled a page
            // load before it could reset it.
            _isLoading.value = false
            state = State.LOADED
        }
    }

    fun fetchMoreItems() {
        _isLoading.value = true
        // Replaces any running load; the new page is computed from whatever list is current when
        // this coroutine runs.
        soloJob = viewModelScope.launch {
            when (isBook) {
                false -> {
                    val old = _itemsPoems.value
                    // The current item count is the offset, so with 20 poems shown the loader is
                    // asked for items starting at 20.
                    val new = loader.load(maxOf(old.size, 0))
                        .map { PoemRvItem(item = it as Poem.Published, canShowPin = !isBookmark) }
                    // Merging runs on the Default dispatcher; distinctBy keeps the first item per
                    // id, so if the new page repeats an id already shown, the old entry stays and
                    // the list does not grow by it.
                    _itemsPoems.value = withContext(Dispatchers.Default) {
                        (listOf(old, new)).flatten().distinctBy { it.item.id }
                    }
                }
                else -> {
                    val old = _itemsBooks.value
                    val new = loader.load(maxOf(old.size, 0))
                        .map { BookRvItem(item = it as Book) }
                    _itemsBooks.value = withContext(Dispatchers.Default) {
                        (listOf(old, new)).flatten().distinctBy { it.item.id }
                    }
                }
            }
            _isLoading.value = false
            state = State.LOADED
        }
    }

    override fun openDetail(poem: Poem) {
        offer(
            ProfileFragmentDirections.toDetailPoem(poem.id).setSource(
                (if (isBookmark) PoemSource.Bookmarks else PoemSource.Profile).toString()
            )
        )
    }

    override fun openProfile(author: Author) {
        // Tapping the author of this same profile does nothing, so the same profile is not opened
        // again on top of itself.
        if (author.id == userId) return
        offer(ProfileFragmentDirections.toProfile(author.id))
    }

    override fun likeClicked(poem: PoemRvItem) {
        if (!Config.isLegallyLoggedIn()) {
            offer(ProfileFragmentDirections.toUnregistered(UnregisteredScreenSource.Like))
            return
        }
        // The key is built from the poem id, so while a toggle for that poem is still registered
        // in rxTasks, further taps start no new request.
        val id = "poem${poem.item.id}"
        if (!rxTasks.exists(id)) {
            rxTasks.set(
                id,
                poems.toggleLike(poem).assign().also { add(it) }
            )
        }
    }

    /**
     * Guests are sent to the unregistered screen with a Profile source, while a plain like tap
     * uses the Like source.
     */
    override fun likeLongClicked(id: Long) {
        if (!Config.isLegallyLoggedIn()) {
            offer(ProfileFragmentDirections.toUnregistered(UnregisteredScreenSource.Profile))
            return
        }
        // Opens the list of users who liked the item with this id.
        offer(ProfileFragmentDirections.toUsers(id, UsersDisplayType.LIKE))
    }

    override fun openDetail(book: Book) {
        offer(
            ProfileFragmentDirections.toDetailBook(book.id).setSource(BookSource.Profile.toString())
        )

    }

    override fun likeClicked(book: BookRvItem) {
        // Intentionally empty
    }

    override fun onManageBuyClick(url: String) {
        // Intentionally empty
    }
}
