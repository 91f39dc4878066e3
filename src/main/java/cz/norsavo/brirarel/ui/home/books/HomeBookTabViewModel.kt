/*
 * Drives one tab of the home books screen. It picks a loader from the tab's view type, loads the
 * first page as soon as it is built, appends later pages on request, and exposes the list and a
 * loading flag as state flows. The full reload and the next-page load share a single job slot, so
 * starting either one cancels whichever load is still running. Clicks on a book, an author or a
 * buy link become navigation events sent through offer, and author profiles sit behind login and
 * subscription checks.
 */
package cz.norsavo.brirarel.ui.home.books

import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.BookSource
import com.brirarel.analytics.option.HomeFilter
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.loader.HomeDataBookLoader
import cz.norsavo.brirarel.domain.loader.HomeDataLoaderBookBestSeller
import cz.norsavo.brirarel.domain.loader.HomeDataLoaderBookRecent
import cz.norsavo.brirarel.domain.loader.HomeDataLoaderBookRecommended
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.BookRvItem
import cz.norsavo.brirarel.model.IBook
import cz.norsavo.brirarel.model.TabHomeBooks
import cz.norsavo.brirarel.model.filter
import cz.norsavo.brirarel.model.source
import cz.norsavo.brirarel.ui.bookdetail.BookDetailFragment
import cz.norsavo.brirarel.ui.home.HomeFragmentDirections
import cz.norsavo.brirarel.ui.home.books.bestseller.HomeBestSellerFragmentBook
import cz.norsavo.brirarel.ui.home.books.recent.HomeRecentFragmentBook
import cz.norsavo.brirarel.ui.home.books.recent.HomeRecommendedFragmentBook
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeBookTabViewModel(
    tab: TabHomeBooks,
    rxBus: RxBus,
    private val repo: BookRepository,
    private val analytics: ApplicationAnalytics,
    private val configFeature: ConfigFeature
) : BaseViewModel(), IBook {

    /**
     * The loader is chosen once, from the tab's fragment class, and any view type other than the
     * three listed fragments throws IllegalArgumentException while the object is being built.
     */
    val loader: HomeDataBookLoader = when (tab.viewType) {
        HomeRecentFragmentBook::class.java -> HomeDataLoaderBookRecent(repo = repo)
        HomeBestSellerFragmentBook::class.java -> HomeDataLoaderBookBestSeller(repo = repo)
        HomeRecommendedFragmentBook::class.java -> HomeDataLoaderBookRecommended(repo = repo)
        else -> throw IllegalArgumentException()
    }

    private val source: BookSource = tab.source
    private val filter: HomeFilter = tab.filter

    /**
     * Holds the one load coroutine that may be running; it is replaced only through setSoloJob.
     */
    private var soloJob: Job? = null
    private val _isLoading = MutableStateFlow(false)

    override fun likeClicked(book: BookRvItem) {
    }

    override fun likeLongClicked(id: Long) {
    }

    /**
     * Cancelling the old job first means that a refresh started during fetchMoreItems, or the
     * other way round, throws away the older result instead of letting it overwrite the list
     * later.
     */
    private fun setSoloJob(value: Job) {
        soloJob?.cancel()
        soloJob = value
    }

    fun refreshFromUser() {
        analytics.screen.home.onRefreshGesture(filter)
        refresh()
    }

    /**
     * Replaces the whole list with the loader's first page by calling load() with no offset, and
     * at the end also resets the loading flag that fetchMoreItems raises.
     */
    fun refresh() {
        state = State.LOADING
        setSoloJob(viewModelScope.launch {
            listOf(
                async {
                    _items.value = loader.load().map { BookRvItem(it) }
                },
            ).awaitAll()

            _isLoading.value = false
            state = State.LOADED
        })
    }

    /**
     * Requests the page that starts at the current item count, so with 20 items shown it calls
     * load(20), then appends the new items after the old ones.
     */
    fun fetchMoreItems() {
        _isLoading.value = true
        setSoloJob(viewModelScope.launch {
            val old = _items.value
            val offset = old.size.coerceAtLeast(0)
            val newItems = loader.load(offset).map { BookRvItem(it) }

            // keeps the first occurrence of each book id, old items first
            _items.value = withContext(Dispatchers.Default) {
                (old + newItems).distinctBy { it.item.id }
            }
            _isLoading.value = false
            state = State.LOADED
        })
    }

    /**
     * This must stay above the init block, because properties are set up in declaration order and
     * the refresh started there writes into this flow.
     */
    internal val _items = MutableStateFlow<List<BookRvItem>>(emptyList())
    val itemsBooks: StateFlow<List<BookRvItem>>
        get() = _items.asStateFlow()

    val isLoading: StateFlow<Boolean>
        get() = _isLoading.asStateFlow()

    init {
        refresh()
    }

    /**
     * The navigation carries the book id and this tab's source, turned into a string with
     * toString().
     */
    override fun openDetail(book: Book) {
        val direction = HomeFragmentDirections
            .toDetailBook(book.id)
            .setSource(source.toString())
        offer(direction)
    }

    /**
     * The checks run in order: a user who is not logged in is sent to the unregistered screen,
     * otherwise a user without a valid subscription is sent to the unsubscribed screen, and only
     * then does the author's profile open.
     */
    override fun openProfile(author: Author) {
        if (!Config.isLegallyLoggedIn()) {
            offer(HomeFragmentDirections.toUnregistered(UnregisteredScreenSource.Profile))
            return
        }

        if (!configFeature.subscriptionIsValid) {
            offer(HomeFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Profile))
            return
        }

        offer(HomeFragmentDirections.toProfile(author.id))
    }

    override fun onManageBuyClick(url: String) {
        offer(BookDetailFragment.NavigateToUrl(url))
    }

    /**
     * Lets the parent model that created this instance call the protected onCleared.
     */
    fun onClearedInternal() {
        onCleared()
    }

}
