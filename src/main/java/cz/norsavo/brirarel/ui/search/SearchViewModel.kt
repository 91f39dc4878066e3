/*
 * Runs a four-tab search (poems, tags, users, books) and exposes the results as a StateFlow list
 * for the screen. The debounced query text, its length check and the selected tab are combined,
 * and each non-null result is passed to a composite loader that picks the tab's own loader. Later
 * pages come from fetchMoreItems, which appends a page and drops duplicates by id. Only one retry
 * or paging job runs at a time, held in soloJob. Like, bookmark and follow events from RxBus are
 * applied to the current list, and navigation actions pass login and subscription checks before
 * anything is offered.
 */
package cz.norsavo.brirarel.ui.search

import android.widget.AdapterView
import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.BookSource
import com.brirarel.analytics.option.PoemSource
import com.brirarel.analytics.option.SearchType
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.BaseViewModel
import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.teanity.extensions.applySchedulers
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.loader.SearchDataLoader
import cz.norsavo.brirarel.domain.loader.SearchDataLoaderComposite
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.BookRvItem
import cz.norsavo.brirarel.model.IBook
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.IPoem
import cz.norsavo.brirarel.model.IProfile
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.model.ProfileRvItem
import cz.norsavo.brirarel.model.TagRvItem
import cz.norsavo.brirarel.ui.events.rx.PoemBookmarkEvent
import cz.norsavo.brirarel.ui.events.rx.PoemLikeEvent
import cz.norsavo.brirarel.ui.events.rx.UserFollowedEvent
import cz.norsavo.brirarel.ui.users.UsersDisplayType
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.updateBookmark
import cz.norsavo.brirarel.util.updateFollows
import cz.norsavo.brirarel.util.updateLikes
import kotlin.math.max
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@OptIn(FlowPreview::class, ExperimentalCoroutinesApi::class)
class SearchViewModel(
    rxBus: RxBus,
    private val poemRepo: PoemRepository,
    private val userRepo: UserRepository,
    private val miscRepo: MiscRepository,
    loaderPoem: SearchDataLoader,
    loaderTag: SearchDataLoader,
    loaderUser: SearchDataLoader,
    loaderBook: SearchDataLoader,
    private val analytics: ApplicationAnalytics,
    private val configFeature: ConfigFeature
) : BaseViewModel(), IPoem, IFailure, IProfile, IBook {

    companion object {
        /**
         * Queries shorter than this make isQueryValid false, so the combined search emits null and
         * no request is made.
         */
        const val MINIMUM_QUERY_LENGTH = 3
    }

    /**
     * Holds the job started by retryLoading or fetchMoreItems; setSoloJob cancels the previous one
     * whenever it is replaced.
     */
    private var soloJob: Job? = null

    private val _items = MutableStateFlow(emptyList<GenericAdapter.ViewTyped>())
    val items: StateFlow<List<GenericAdapter.ViewTyped>> get() = _items.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> get() = _isLoading.asStateFlow()

    val query = MutableStateFlow("")
    val selectedPage = MutableStateFlow(0)

    /**
     * Worked out from selectedPage on each read; Tab.by throws for a page outside 0 to 3.
     */
    val searchType: SearchType
        get() = when (Tab.by(selectedPage.value)) {
            Tab.POEMS -> SearchType.Poems
            Tab.TAGS -> SearchType.Tags
            Tab.USERS -> SearchType.Users
            Tab.BOOKS -> SearchType.Books
        }

    /**
     * The tab flow is shared eagerly with an initial value taken from selectedPage, so the
     * composite loader sees the current tab from construction on.
     */
    val loader = SearchDataLoaderComposite(
        selectedPage.map { Tab.by(it) }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = Tab.by(selectedPage.value)
        ),
        loaderPoem,
        loaderTag,
        loaderUser,
        loaderBook,
    )

    /**
     * Chooses the no-match message for the selected page; any unknown page index falls back to the
     * generic message.
     */
    val errorText = selectedPage.mapLatest {
        when (it) {
            Tab.POEMS.tab -> R.string.search_no_matches_poem
            Tab.TAGS.tab -> R.string.search_no_matches_hash
            Tab.USERS.tab -> R.string.search_no_matches_user
            Tab.BOOKS.tab -> R.string.search_no_matches_book

            else -> R.string.search_no_matches
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, R.string.search_no_matches)

    /**
     * When the query turns invalid, state is set to LOADED so an unfinished loading state does not
     * linger. Eager sharing keeps .value current for retryLoading and fetchMoreItems.
     */
    val isQueryValid = query
        .mapLatest { it.length >= MINIMUM_QUERY_LENGTH }
        .onEach {
            if (!it) {
                state = State.LOADED
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Property initializers run before this block, so isQueryValid and loader already exist when
     * createSearch starts collecting. Each subscription is passed to add.
     */
    init {
        add(rxBus.register<PoemLikeEvent>()
            .assign { _items.value.updateLikes(it.poem) }
        )
        add(rxBus.register<PoemBookmarkEvent>()
            .assign { _items.value.updateBookmark(it.poem) }
        )
        add(rxBus.register<UserFollowedEvent>()
            .assign { _items.value.updateFollows(it.profileId, it.isFollowing) }
        )

        createSearch()
    }

    // cancels the currently running job before replacing it
    private fun setSoloJob(value: Job?) {
        soloJob?.cancel()
        soloJob = value
    }

    @FlowPreview
    private fun createSearch() {
        viewModelScope.launch {
            // The page is unused in the body but is a combine input, so switching tabs emits again
            // and reruns the same text against the new tab. Blank or invalid text maps to null.
            fun searchTextOrNull(s: String, isValid: Boolean, @Suppress("UNUSED_PARAMETER") page: Int): String? {
                return s.takeIf { it.isNotBlank() && isValid }
            }

            // Typing "ros" and then "rose" within one second lets only "rose" through after a
            // second of quiet. collectLatest cancels a load still running when a newer value
            // arrives.
            combine(query.debounce(1000L), isQueryValid, selectedPage, ::searchTextOrNull)
                .onEach {
                    if (it != null) {
                        // Logged for every non-null emission, including a tab switch that keeps
                        // the same text.
                        analytics.screen.search.onSearch(
                            Config.userId,
                            it,
                            searchType
                        )
                    }
                }
                .collectLatest {
                    if (it == null) {
                        state = State.LOADED
                        return@collectLatest
                    }

                    state = State.LOADING
                    // A null load result becomes an empty list.
                    _items.value = loader.load(it).orEmpty()
                    _isLoading.value = false
                    // Cancels a pending retry or paging job so its older results cannot overwrite
                    // this fresh search.
                    setSoloJob(null)
                    state = State.LOADED
                }
        }
    }

    override fun openDetail(poem: Poem) {
        onSearchDone(true)
        offer(
            SearchFragmentDirections.toDetailPoem(
                poem.id
            ).setSource(PoemSource.Search.toString())
        )
    }

    override fun openDetail(book: Book) {
        onSearchDone(true)
        offer(
            SearchFragmentDirections.toDetailBook(
                book.id
            ).setSource(BookSource.Search.toString())
        )
    }

    override fun retryLoading() {
        // An empty list means the first page is missing, so that page is loaded again. Otherwise
        // the failure is treated as a failed paging request and the next page is fetched.
        if (_items.value.isEmpty()) {
            // run the search again with the current query
            val value = query.value
            // A StateFlow ignores an assignment equal to its current value, so the search is
            // rerun here directly with the original text.
            if (value.isNotBlank() && isQueryValid.value) {
                setSoloJob(viewModelScope.launch {
                    state = State.LOADING
                    _items.value = loader.load(value).orEmpty()
                    _isLoading.value = false
                    state = State.LOADED
                })
            }
        } else {
            fetchMoreItems()
        }
    }

    override fun likeClicked(poem: PoemRvItem) {
        if (!Config.isLegallyLoggedIn()) {
            offer(
                SearchFragmentDirections.toUnregistered(UnregisteredScreenSource.Like)
            )
            return
        }

        if (configFeature.shouldShowUnsubscribed()) {
            offer(
                SearchFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Like)
            )
            return
        }

        // The key is per poem id. While a toggle for the same poem is tracked in rxTasks, another
        // tap starts nothing.
        val tag = "like${poem.item.id}"
        if (!rxTasks.exists(tag)) {
            poemRepo.toggleLike(poem)
                .assign()
                ?.also { add(it) }
                ?.let { rxTasks[tag] = it }
        }
    }

    /**
     * Liking books is a no-op on this screen.
     */
    override fun likeClicked(book: BookRvItem) {}

    override fun likeLongClicked(id: Long) {
        if (!Config.isLegallyLoggedIn()) {
            offer(
                SearchFragmentDirections.toUnregistered(UnregisteredScreenSource.Like)
            )
            return
        }

        if (configFeature.shouldShowUnsubscribed()) {
            offer(
                SearchFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Like)
            )
            return
        }

        offer(
            SearchFragmentDirections.toUsers(
                id,
                UsersDisplayType.LIKE
            )
        )
    }

    override fun onManageBuyClick(url: String) {
        offer(BaseFragment.NavigateToUrl(url))
    }

    override fun openProfile(author: Author) {
        onSearchDone(true)
        // The search exit is logged before the gates, so it is recorded even when navigation goes
        // to the unregistered or unsubscribed screen.
        if (!Config.isLegallyLoggedIn()) {
            offer(
                SearchFragmentDirections.toUnregistered(UnregisteredScreenSource.Profile)
            )
            return
        }

        if (configFeature.shouldShowUnsubscribed()) {
            offer(
                SearchFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Profile)
            )
            return
        }

        offer(
            SearchFragmentDirections.toProfile(
                author.id
            )
        )
    }

    override fun profileClicked(item: ProfileRvItem) {
        onSearchDone(true)
        if (!Config.isLegallyLoggedIn()) {
            offer(
                SearchFragmentDirections.toUnregistered(UnregisteredScreenSource.Profile)
            )
            return
        }

        if (configFeature.shouldShowUnsubscribed()) {
            offer(
                SearchFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Profile)
            )
            return
        }

        offer(
            SearchFragmentDirections.toProfile(
                item.item.id
            )
        )
    }

    override fun followClicked(item: ProfileRvItem) {
        val tag = "follow${item.item.id}"
        // Same per-id guard as likes: a follow toggle already tracked for this profile is not
        // started twice.
        if (!rxTasks.exists(tag)) userRepo.toggleFollow(item)
            .assign()
            ?.also { add(it) }
            ?.let { rxTasks[tag] = it }
    }

    fun fetchMoreItems() {
        // Paging is skipped for a query too short to search.
        if (!isQueryValid.value) return
        _isLoading.value = true

        setSoloJob(viewModelScope.launch {
            val oldItems = _items.value
            // Skip is one less than the current size: with 20 items, 19 are skipped and the last
            // item is fetched again, then dropped by the deduplication below. An empty list gives
            // 0.
            val skip = max(oldItems.size - 1, 0)
            val newItems = loader.load(query.value, skip)

            val distinctItems = withContext(Dispatchers.Default) {
                // HashSet.add returns false for a key already seen, so filterTo keeps only the
                // first occurrence. Old items are listed first, so they win over refetched ones.
                // Poems, profiles and books are keyed by item id, and tags by their text.
                HashSet<Any>().let { cache ->
                    listOf(oldItems, newItems.orEmpty()).flatten().filterTo(mutableListOf()) {
                        cache.add(
                            when (it) {
                                is PoemRvItem -> it.item.id
                                is ProfileRvItem -> it.item.id
                                is TagRvItem -> it.tag
                                is BookRvItem -> it.item.id

                                else -> 0
                            }
                        )
                    }.also { cache.clear() }
                }
            }

            _items.value = distinctItems
            _isLoading.value = false
            state = State.LOADED
        })
    }

    fun onItemSelected(view: AdapterView<*>, position: Int) {
        // Setting query starts the debounced search pipeline. The cast expects the adapter to hold
        // Strings and throws otherwise.
        query.value = view.adapter.getItem(position) as String
    }

    fun onSearchDone(pressedResult: Boolean) {
        // Reports the number of items shown at the moment of leaving.
        analytics.screen.search.onSearchExit(
            pressedResult,
            searchType,
            items.value.size
        )
    }

    /**
     * blockingGet waits on the calling thread until the tags arrive; any error from the request
     * becomes an empty list.
     */
    fun fetchTags(query: String): List<String> {
        val tags = miscRepo.fetchTags(query)
            .applySchedulers()
            .map { it.tags }
        return runCatching { tags.blockingGet() }
            .getOrElse { emptyList() }
    }

    enum class Tab(val tab: Int) {
        POEMS(0),
        TAGS(1),
        USERS(2),
        BOOKS(3);

        companion object {
            /**
             * first throws NoSuchElementException when no tab has the given index.
             */
            fun by(tab: Int) = values().first { it.tab == tab }
        }
    }
}
