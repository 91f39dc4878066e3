package cz.norsavo.brirarel.ui.home.poems

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.HomeFilter
import com.brirarel.analytics.option.HomeSort
import com.brirarel.analytics.option.PoemSource
import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.loader.HomeDataPoemLoader
import cz.norsavo.brirarel.domain.loader.HomeDataPoemLoaderFollowing
import cz.norsavo.brirarel.domain.loader.HomeDataPoemLoaderPopular
import cz.norsavo.brirarel.domain.loader.HomeDataPoemLoaderRecent
import cz.norsavo.brirarel.domain.loader.HomeDataPoemLoaderRecommended
import cz.norsavo.brirarel.domain.repository.BannerRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.IPoem
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.model.Poems
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.model.TabHomePoems
import cz.norsavo.brirarel.model.filter
import cz.norsavo.brirarel.model.sort
import cz.norsavo.brirarel.model.source
import cz.norsavo.brirarel.model.presentation.BannerItem
import cz.norsavo.brirarel.presentation.action.BannerAction
import cz.norsavo.brirarel.ui.events.OpenLinkEvent
import cz.norsavo.brirarel.ui.events.rx.HomepageTopEvent
import cz.norsavo.brirarel.ui.events.rx.PoemBookmarkEvent
import cz.norsavo.brirarel.ui.events.rx.PoemLikeEvent
import cz.norsavo.brirarel.ui.events.rx.PoemUpdatedEvent
import cz.norsavo.brirarel.ui.events.rx.UnblockUserRxEvent
import cz.norsavo.brirarel.ui.events.rx.UserUpdatedEvent
import cz.norsavo.brirarel.ui.home.HomeFragmentDirections
import cz.norsavo.brirarel.ui.home.poems.following.HomeFollowingFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.popular.HomePopularFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.recent.HomeRecentFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.recommended.HomeRecommendedFragmentPoem
import cz.norsavo.brirarel.ui.users.UsersDisplayType
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.updateBookmark
import cz.norsavo.brirarel.util.updateLikes
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * View model for one home poem tab. The tab's view type chooses the loader and the saved-state
 * prefix. Feed items, period, loading flag and banners are exposed as read-only state flows. Bus
 * events and user actions rewrite the feed.
 */
class HomePoemTabViewModel (
    private val savedStateHandle: SavedStateHandle,
    tab: TabHomePoems,
    rxBus: RxBus,
    private val repo: PoemRepository,
    private val analytics: ApplicationAnalytics,
    private val repoBanners: BannerRepository,
    private val config: ConfigFeature,
) : BaseViewModel(), IPoem, BannerAction {

    /**
     * The last started poem reload or fetch; starting a new one cancels it, so at most one feed load
     * runs at a time.
     */
    private var soloJob: Job? = null

    /**
     * Holds the feed rows. Reload, fetch, local add and delete each publish a whole new list
     * rather than editing this one in place.
     */
    private val _items = MutableStateFlow<List<PoemRvItem>>(emptyList())
    /**
     * Starts at DAY. The popular loader receives the read-only `period` flow itself, so a
     * `setPeriod` change is visible to it on the next load.
     */
    private val _period = MutableStateFlow(Poems.Period.DAY)
    /**
     * Only `fetchMoreItems` sets this to true; both `reload` and `fetchMoreItems` clear it when
     * their coroutine finishes.
     */
    private val _isLoading = MutableStateFlow(false)
    private val _banners = MutableStateFlow<List<BannerItem>>(emptyList())

    val items = _items.asStateFlow()
    val period = _period.asStateFlow()
    val isLoading = _isLoading.asStateFlow()
    val banners = _banners.asStateFlow()
    val loader: HomeDataPoemLoader
    private val source: PoemSource
    private val filter: HomeFilter
    /**
     * Recomputed on every read, so it always follows the current period, including right after
     * `setPeriod`.
     */
    private val sort: HomeSort get() = period.value.sort
    /**
     * Prepended to the last-poem-ID key so each tab type keeps its own pagination anchor. The UUID
     * key at `setLastUUID` carries no prefix.
     */
    private val savedStateNamePrefix: String

    init {
        // Only these four view types are accepted. Any other type throws
        // `IllegalArgumentException`, so the view model cannot be constructed for it.
        loader = when (tab.viewType) {
            HomeFollowingFragmentPoem::class.java -> HomeDataPoemLoaderFollowing(repo)
            HomeRecentFragmentPoem::class.java -> HomeDataPoemLoaderRecent(repo)
            HomeRecommendedFragmentPoem::class.java -> HomeDataPoemLoaderRecommended(repo)
            HomePopularFragmentPoem::class.java -> HomeDataPoemLoaderPopular(period, repo)
            else -> throw IllegalArgumentException()
        }
        source = tab.source
        filter = tab.filter
        // Uses the same four-way mapping as the loader choice, so a type accepted there always
        // gets a prefix here.
        savedStateNamePrefix = when (tab.viewType) {
            HomeFollowingFragmentPoem::class.java -> "following"
            HomeRecentFragmentPoem::class.java -> "recent"
            HomeRecommendedFragmentPoem::class.java -> "recommended"
            HomePopularFragmentPoem::class.java -> "popular"
            else -> throw IllegalArgumentException()
        }

        // Every bus subscription is handed to `add`. On unblock, the feed is emptied at once, then
        // fully reloaded from offset 0.
        add(
            rxBus.register<UnblockUserRxEvent>()
                .assign {
                    _items.value = emptyList()
                    reload(reLoadPoems = true)
                }
        )

        add(
            rxBus.register<PoemLikeEvent>()
                .assign {
                    _items.value.updateLikes(it.poem)
                }
        )

        add(
            rxBus.register<PoemBookmarkEvent>()
                .assign {
                    _items.value.updateBookmark(it.poem)
                }
        )

        // Only published poems pass the filter. On an active recommended feed, the new poem is put
        // at the top locally; on other feeds the tab refreshes instead.
        add(
            rxBus.register<PoemUpdatedEvent.Create>()
                .filter { it.poem.isPublished }
                .assign {
                    if (shouldAddMyPublishedPoemToTheFeedLocally()) {
                        addMyPublishedPoemToTheFeedLocally(it.poem)
                    } else {
                        refresh()
                    }
                }
        )

        // On an active recommended feed, `refresh` reloads only banners, so an edited poem's row
        // is not re-fetched by this path.
        add(
            rxBus.register<PoemUpdatedEvent.Update>()
                .filter { it.poem.isPublished }
                .assign {
                    refresh()
                }
        )

        // Deletes are not filtered by publish state; any id present in the feed is removed.
        add(
            rxBus.register<PoemUpdatedEvent.Delete>()
                .assign {
                    onDeletePoem(it.id)
                }
        )

        // `ofType` drops every profile edit except a language change, which empties the feed and
        // reloads it from offset 0.
        add(
            rxBus.register<UserUpdatedEvent>()
                .map { it.edit }
                .ofType(Profile.Edit.Language::class.java)
                .assign {
                    _items.value = emptyList()
                    reload(reLoadPoems = true)
                }
        )

        add(
            rxBus.register<HomepageTopEvent>()
                .assign {
                    // Resolves to `onLogoClick`, which does nothing.
                    onLogoClick()
                }
        )

        // Runs after all subscriptions are registered, so events raised during the first load are
        // already handled.
        initFeed()
    }

    private fun setLastPoemID(value: Long?) {
        savedStateHandle[savedStateNamePrefix + "lastPoemID"] = value
    }

    private fun getLastPoemID(): Long? {
        return savedStateHandle[savedStateNamePrefix + "lastPoemID"]
    }

    private fun setLastUUID(value: String?) {
        savedStateHandle["lastUUID"] = value
    }

    private fun getLastUUID(): String? {
        return savedStateHandle["lastUUID"]
    }

    // Cancels the previous solo job before remembering this one
    private fun Job.setSoloJob() {
        soloJob?.cancel()

        soloJob = this
    }

    private fun isTopFetchingEnabled(): Boolean {
        return isRecommendedFeedActive()
    }

    /**
     * Top fetching, UUID-based paging and local insertion of own poems all switch on the same
     * condition, so they are always enabled or disabled together.
     */
    private fun shouldUseUUID() = isRecommendedFeedActive()

    private fun shouldAddMyPublishedPoemToTheFeedLocally() = isRecommendedFeedActive()

    private fun isRecommendedFeedActive() =
        source == PoemSource.Recommended && isRecommendedFeedEnabled()

    /**
     * Requires both the config flag and a legal login. Logging out therefore turns the recommended
     * behaviour off even on the recommended tab.
     */
    private fun isRecommendedFeedEnabled() = config.isRecommendedFeedEnabled && Config.isLegallyLoggedIn()

    // HOME

    private fun initFeed() {
        reload(reLoadPoems = true)
    }

    /**
     * When top fetching is on, this reloads only banners and leaves the poems as they are. New
     * poems then arrive through `fetchMoreTopItems`.
     */
    fun refresh() = if (isTopFetchingEnabled()) {
        reload(reLoadPoems = false)
    } else {
        reload(reLoadPoems = true)
    }

    /**
     * The analytics event is sent with the tab's filter before anything loads. The banner reload
     * is launched first, then the top fetch becomes the solo job.
     */
    fun refreshFromUser() {
        analytics.screen.home.onRefreshGesture(filter)
        refresh()
        if (isTopFetchingEnabled()) {
            fetchMoreTopItems()
        }
    }

    /**
     * Banners and poems load concurrently as child `async` blocks and are awaited together before
     * the flags reset. Only a poem reload becomes the solo job, so a banner-only refresh never
     * cancels a running fetch. If either load throws, the coroutine ends before `_isLoading` and
     * `state` are reset.
     */
    private fun reload(reLoadPoems: Boolean) {
        state = BaseViewModel.State.LOADING

        viewModelScope.launch {
            val deferreds = mutableListOf<Deferred<Unit>>()

            deferreds.add(
                async {
                    _banners.value =
                        repoBanners.getBanners()
                            .map(::BannerItem)
                }
            )

            if (reLoadPoems) {
                deferreds.add(
                    async {
                        // Loads from offset 0 and replaces the whole list, so
                        // `shouldDeleteOldContent` from the response is not needed here.
                        reloadPoems(loadItems(reLoadPoems = true).poems)
                    }
                )
            }

            with(deferreds) { awaitAll() }

            _isLoading.value = false
            state = State.LOADED
        }.also { if (reLoadPoems) it.setSoloJob() }
    }

    private fun reloadPoems(poems: List<Poem.Published>) {
        _items.value = poems.map(::PoemRvItem)
    }

    /**
     * Puts the new poem first, then keeps only the first row for each id. Example: feed [5, 3] and
     * poem 3 gives [3, 5], so the fresh copy moves to the top.
     */
    private fun addMyPublishedPoemToTheFeedLocally(poem: Poem.Published) {
        val newItems = arrayOf(listOf(PoemRvItem(poem)), _items.value).toList()
        val ids = hashSetOf<Long>()
        _items.value = newItems
            .flatten()
            .filter {
                ids.add(it.item.id)
            }
            .also { ids.clear() }
    }

    fun fetchMoreBottomItems() = fetchMoreItems(isBottom = true)

    private fun fetchMoreTopItems() = fetchMoreItems(isBottom = false)

    /**
     * The old rows are read when the coroutine starts. The job always becomes the solo job,
     * cancelling any running poem reload or earlier fetch. A top fetch ends by asking the fragment
     * to scroll to the top.
     */
    private fun fetchMoreItems(isBottom: Boolean) {
        _isLoading.value = true

        viewModelScope.launch {
            val oldItems = _items.value

            val response = loadItems(reLoadPoems = false)
            val shouldDeleteOldContent = response.shouldDeleteOldContent
            val newItems = response.poems.map(::PoemRvItem)

            _items.value = getItems(
                shouldDeleteOldContent = shouldDeleteOldContent,
                isBottom = isBottom,
                oldItems = oldItems,
                newItems = newItems
            )

            _isLoading.value = false
            state = State.LOADED

            if (!isBottom) {
                scrollToTop()
            }
        }.setSoloJob()
    }

    /**
     * Runs on the Default dispatcher. A changed UUID discards the old rows entirely. Otherwise new
     * rows go after the old ones for a bottom fetch or before them for a top fetch, and the first
     * row per id wins. Example: old [1, 2, 3], new [3, 4] gives [1, 2, 3, 4] at the bottom and [3,
     * 4, 1, 2] at the top.
     */
    private suspend fun getItems(
        shouldDeleteOldContent: Boolean,
        isBottom: Boolean,
        oldItems: List<PoemRvItem>,
        newItems: List<PoemRvItem>
    ): List<PoemRvItem> = withContext(Dispatchers.Default) {
        if (shouldDeleteOldContent) {
            newItems
        } else {
            val allItems = if (isBottom) {
                arrayOf(oldItems, newItems).toList()
            } else {
                arrayOf(newItems, oldItems).toList()
            }
            val ids = hashSetOf<Long>()
            allItems
                .flatten()
                .filter {
                    ids.add(it.item.id)
                }
                .also { ids.clear() }
        }
    }

    private suspend fun loadItems(reLoadPoems: Boolean): LoadPoemsResponse {
        val offset = if (reLoadPoems) {
            0
        } else {
            // A fetch continues from the current row count. Example: 20 rows loaded gives offset
            // 20.
            _items.value.size.coerceAtLeast(0)
        }

        // In UUID mode, the loader also receives the last poem ID and UUID from saved state as its
        // paging anchor.
        val (poems, newUUID) = if (!shouldUseUUID()) {
            loader.load(offset)
        } else {
            loader.load(offset, getLastPoemID(), getLastUUID())
        }

        // Must be computed before `saveNewUUID`. Comparing after saving would always find the
        // UUIDs equal, and old content would never be dropped.
        val isDifferentUUID = shouldUseUUID() && isNewUUIDDifferent(newUUID)

        saveNewUUID(newUUID)

        // An empty page keeps the previous anchor. The guard also keeps `getLastPoemID` away from
        // an empty list, where `lastIndex` is -1 and indexing would throw.
        if (poems.isNotEmpty()) {
            setLastPoemID(poems.getLastPoemID())
        }

        return LoadPoemsResponse(
            poems = poems,
            shouldDeleteOldContent = isDifferentUUID
        )
    }

    /**
     * Callers must pass a non-empty list; it returns the id of the final poem.
     */
    private fun List<Poem.Published>.getLastPoemID(): Long {
        return this[lastIndex].id
    }

    private fun saveNewUUID(newUUID: String?) {
        if (shouldUseUUID()) {
            setLastUUID(newUUID)
        }
    }

    private fun isNewUUIDDifferent(newUUID: String?): Boolean {
        // Two nulls count as equal, so a first load with no saved UUID and a null response UUID
        // keeps the old content.
        return getLastUUID() != newUUID
    }

    private fun scrollToTop() {
        offer(BasePoemTabFragment.ScrollToTop())
    }

    data class LoadPoemsResponse(
        val poems: List<Poem.Published>,
        val shouldDeleteOldContent: Boolean
    )

    override fun onBannerClose(item: BannerItem) {
        analytics.screen.home.onBannerClosed(item.banner.id.toString())

        /**
         * The banner disappears from the UI at once; `remove` drops only the first equal item from
         * a fresh copy of the list.
         */
        _banners.update {
            it
                .toMutableList()
                .apply {
                    remove(item)
                }
        }

        /**
         * The closure is stored after the UI update and is not awaited, so this method returns
         * immediately.
         */
        viewModelScope.launch {
            repoBanners.setClosed(item.banner)
        }
    }

    override fun onBannerLinkClick(item: BannerItem) {
        analytics.screen.home.onBannerClick(item.banner.id.toString())

        // A banner without a link only records the analytics click.
        item.banner.link?.let {
            offer(OpenLinkEvent(it))
        }
    }

    // POEM
    override fun openDetail(poem: Poem) {
        // Source and sort reach the detail screen as their `toString` forms; the sort reflects the
        // current period.
        HomeFragmentDirections.toDetailPoem(poem.id)
            .setSource(source.toString())
            .setSort(sort.toString())
            .offer()
    }

    override fun openProfile(author: Author) {
        // Checks run in a fixed order: not legally logged in leads to the unregistered screen,
        // then an unsubscribed user goes to the unsubscribed screen, and only then does the
        // profile open.
        if (!Config.isLegallyLoggedIn()) {
            HomeFragmentDirections.toUnregistered(UnregisteredScreenSource.Profile).offer()
            return
        }

        if (config.shouldShowUnsubscribed()) {
            HomeFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Profile).offer()
            return
        }

        HomeFragmentDirections.toProfile(author.id).offer()
    }

    private fun onLogoClick() {
        // no-op
    }

    override fun likeClicked(poem: PoemRvItem) {
        if (!Config.isLegallyLoggedIn()) {
            HomeFragmentDirections.toUnregistered(UnregisteredScreenSource.Like).offer()
            return
        }

        if (config.shouldShowUnsubscribed()) {
            HomeFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Like).offer()
            return
        }

        // The per-poem task name stops a second toggle from starting while a task under that name
        // exists in `rxTasks`, so rapid taps do not send parallel requests.
        val taskName = "poem${poem.item.id}"

        if ( !rxTasks.exists(taskName) ) {
            val disposable = repo.toggleLike(poem).assign()
            add(disposable)
            rxTasks[taskName] = disposable
        }
    }

    override fun likeLongClicked(id: Long) {
        HomeFragmentDirections.toUsers(id, UsersDisplayType.LIKE).offer()
    }


    fun setPeriod(ordinal: Int) {
        // The ordinal indexes `values()` directly. A value outside the enum's range throws
        // `ArrayIndexOutOfBoundsException` before `refresh` runs.
        _period.value = Poems.Period.values()[ordinal]
        refresh()
    }


    // UPDATES
    private fun onDeletePoem(id: Long) {
        val updatedList = _items.value.toMutableList()

        // A new list is published only when at least one row matched; otherwise the flow keeps its
        // current value.
        if (updatedList.removeAll { it.item.id == id }) {
            _items.value = updatedList
        }
    }

    // LIFECYCLE
    fun onClearedInternal() {
        // Exposes the protected `onCleared` to callers outside the view model.
        onCleared()
    }

    fun shouldShowBanners(): Boolean {
        // `&&` binds tighter than `||`. Banners show on the Recent tab only while the recommended
        // feed is off, and on the Recommended tab always.
        return source == PoemSource.Recent && !isRecommendedFeedEnabled()
                || source == PoemSource.Recommended
    }
}
