/*
 * View model for one tab of the user's own profile. It picks a loader from the tab's fragment
 * class (drafts, published poems or books) and exposes the loaded rows through read-only state
 * flows. Bus events for poem create, update, pin and like reload the list, while delete events
 * remove the row locally. refresh and fetchMoreItems share soloJob, so a newer load cancels an
 * older one. Click and menu handlers lead to navigation, pin/unpin, the editor or delete requests,
 * with snackbars on failure. When configFeature asks for the unsubscribed screen, menu actions and
 * draft clicks open that screen instead.
 */
package cz.norsavo.brirarel.ui.profile.self

import android.content.res.Resources
import android.view.MenuItem
import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.BookSource
import com.brirarel.analytics.option.EditorScreenSource
import com.brirarel.analytics.option.PoemSource
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.brirarel.arch.BaseViewModel
import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.loader.MyProfileDataLoader
import cz.norsavo.brirarel.domain.loader.MyProfileDataLoaderDraft
import cz.norsavo.brirarel.domain.loader.MyProfileDataLoaderUserBooks
import cz.norsavo.brirarel.domain.loader.MyProfileDataLoaderUserPoem
import cz.norsavo.brirarel.domain.network.ApiException
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.domain.repository.DraftRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.EditBookRvItem
import cz.norsavo.brirarel.model.EditRvItem
import cz.norsavo.brirarel.model.TabMyProfile
import cz.norsavo.brirarel.ui.events.AskDeleteItemEvent
import cz.norsavo.brirarel.ui.events.AskRepinPoemEvent
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.ui.events.rx.PoemBookmarkEvent
import cz.norsavo.brirarel.ui.events.rx.PoemLikeEvent
import cz.norsavo.brirarel.ui.events.rx.PoemUpdatedEvent
import cz.norsavo.brirarel.ui.profile.self.books.MyBooksFragment
import cz.norsavo.brirarel.ui.profile.self.drafts.MyDraftsFragment
import cz.norsavo.brirarel.ui.profile.self.published.MyPublishedFragment
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import cz.norsavo.brirarel.util.doOnErrorUi
import cz.norsavo.brirarel.util.format
import cz.norsavo.brirarel.util.formatFrom
import cz.norsavo.brirarel.util.now
import cz.norsavo.brirarel.util.updateBookmark
import io.reactivex.Completable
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

class MyProfileTabViewModel(
    tab: TabMyProfile,
    rxBus: RxBus,
    private val poems: PoemRepository,
    private val drafts: DraftRepository,
    private val books: BookRepository,
    private val analytics: ApplicationAnalytics,
    private val configFeature: ConfigFeature
) : BaseViewModel() {

    // Only one loading job runs at a time; assigning a new one cancels the previous
    private var soloJob: Job? = null
        set(value) {
            // Cancelling the previous job before storing the new one keeps a slower, older load
            // from overwriting the result of a newer one.
            field?.cancel()
            field = value
        }

    /**
     * Only the flow matching the tab is ever filled: poems for drafts and published, books for the
     * books tab.
     */
    private val _itemsPoems = MutableStateFlow<List<EditRvItem>>(emptyList())
    private val _itemsBooks = MutableStateFlow<List<EditBookRvItem>>(emptyList())
    /**
     * Only fetchMoreItems sets this to true; both load paths set it back to false when they
     * finish.
     */
    private val _isLoading = MutableStateFlow(false)

    val itemsPoems: StateFlow<List<EditRvItem>> get() = _itemsPoems.asStateFlow()
    val itemsBooks: StateFlow<List<EditBookRvItem>> get() = _itemsBooks.asStateFlow()
    val isLoading: StateFlow<Boolean> get() = _isLoading.asStateFlow()

    val isBook = tab.viewType == MyBooksFragment::class.java
    val isDraft = tab.viewType == MyDraftsFragment::class.java

    /**
     * The loader is fixed at construction. Any other view type throws here, so the view model
     * can't be built for an unknown tab.
     */
    val loader: MyProfileDataLoader<out GenericAdapter.ViewTyped> = when (tab.viewType) {
        MyDraftsFragment::class.java -> MyProfileDataLoaderDraft(drafts)
        MyPublishedFragment::class.java -> MyProfileDataLoaderUserPoem(poems, drafts)
        MyBooksFragment::class.java -> MyProfileDataLoaderUserBooks(books)
        else -> throw IllegalArgumentException()
    }

    /**
     * Each subscription's result is handed to add. The first load starts only after all
     * subscriptions exist, so events raised during it are not missed.
     */
    init {
        rxBus.register<PoemUpdatedEvent.Create>()
            .assign { refresh() }
            .let { add(it) }

        rxBus.register<PoemUpdatedEvent.CreateLocally>()
            .assign { refresh() }
            .let { add(it) }

        rxBus.register<PoemUpdatedEvent.Update>()
            .assign { refresh() }
            .let { add(it) }

        rxBus.register<PoemUpdatedEvent.Pin>()
            .assign { refresh() }
            .let { add(it) }

        // A deletion removes the matching row from the current list instead of reloading the whole
        // tab.
        rxBus.register<PoemUpdatedEvent.Delete>()
            .assign { onItemDelete(it.id) }
            .let { add(it) }

        rxBus.register<PoemLikeEvent>()
            .assign { refresh() }
            .let { add(it) }

        // Bookmark events don't reload; the event's poem is passed to updateBookmark on the
        // current poem list.
        rxBus.register<PoemBookmarkEvent>()
            .assign { item -> _itemsPoems.value.updateBookmark(item.poem) }
            .let { add(it) }

        refresh()
    }

    /**
     * Replaces the list with the loader's first page, calling load with no offset. The unchecked
     * casts rely on the loader chosen above matching isBook, with books only for MyBooksFragment.
     */
    fun refresh() {
        state = BaseViewModel.State.LOADING

        soloJob = viewModelScope.launch {
            val jobs = mutableListOf<Deferred<Unit>>()
            if (!isBook) jobs.add(async { _itemsPoems.value = loader.load() as List<EditRvItem> })
            else jobs.add(async { _itemsBooks.value = loader.load() as List<EditBookRvItem> })

            // If load throws, the lines below are not reached and the state stays as it was set
            // above.
            jobs.awaitAll()

            _isLoading.value = false
            state = BaseViewModel.State.LOADED
        }
    }

    /**
     * Appends the next page, using the current row count as offset. For example, with 20 rows it
     * calls load(20). distinctBy keeps the first row per id, so a row that shifted into the new
     * page shows once.
     */
    fun fetchMoreItems() {
        _isLoading.value = true

        soloJob = viewModelScope.launch {
            if (isBook) {
                val former = _itemsBooks.value
                val offset = former.size.coerceAtLeast(0)
                val responses = loader.load(offset) as List<EditBookRvItem>

                // Merging and deduplicating run on the Default dispatcher so large lists are not
                // processed on the main thread.
                _itemsBooks.value = withContext(Dispatchers.Default) {
                    (former + responses).distinctBy { it.item.id }
                }
            } else {
                val former = _itemsPoems.value
                val offset = former.size.coerceAtLeast(0)
                val responses = loader.load(offset) as List<EditRvItem>

                _itemsPoems.value = withContext(Dispatchers.Default) {
                    (former + responses).distinctBy { it.item.id }
                }
            }

            _isLoading.value = false
            state = BaseViewModel.State.LOADED
        }
    }

    /**
     * When the unsubscribed screen is required, every menu action goes there and the item is
     * ignored.
     */
    fun onMenuItemSelected(item: EditRvItem, menuItem: MenuItem) {
        when {
            configFeature.shouldShowUnsubscribed() -> MyProfileFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Me).offer()
            else -> when (menuItem.itemId) {
                R.id.action_delete -> askDeleteItem(item)
                R.id.action_edit -> editItem(item)
                R.id.action_pin -> pinItem(item)
                R.id.action_unpin -> unpinItem(item)
            }
        }
    }

    private fun pinItem(item: EditRvItem) = pinPoem(item.item.id, false)

    /**
     * The first attempt uses replace = false. If the server reports poem_pinned_already, the user
     * is asked, and confirming retries with replace = true. Any error on that retry only shows a
     * snackbar, so it can't loop.
     */
    private fun pinPoem(id: Long, replace: Boolean) {
        poems
            .pin(id, replace)
            .doOnApiException { e ->
                if (e.errorCode == "poem_pinned_already" && !replace) {
                    AskRepinPoemEvent(e.poemName) {
                        pinPoem(id, true)
                    }.offer()
                } else {
                    SnackbarEvent(R.string.generic_api_error_message).offer()
                }
            }
            .doOnErrorUi { if (it !is ApiException) SnackbarEvent(R.string.generic_api_error_message).offer() }
            .assign {
                // Reloads so the pinned poem takes its new place in the list.
                refresh()
            }
    }

    private fun unpinItem(item: EditRvItem) {
        poems
            .unpin(item.item.id)
            .doOnErrorUi { SnackbarEvent(R.string.generic_api_error_message).offer() }
            .assign {
                refresh()
            }
    }

    /**
     * Drafts show how long ago they were last changed, relative to now; published poems show their
     * publish date.
     */
    fun onCaptionRequested(resources: Resources, item: EditRvItem) = when (item) {
        is EditRvItem.Draft -> resources.getString(R.string.me_drafts_last_edit).format(item.item.lastChangedDate.formatFrom(now, resources))
        is EditRvItem.Poem -> resources.getString(R.string.me_published).format(item.item.publishDate.format())
    }

    fun onCaptionRequested(resources: Resources, item: EditBookRvItem): String =
        resources.getString(R.string.me_published).format(item.item.publishDate.format())


    /**
     * Offline poems open in the editor because they have no detail to open.
     */
    fun onItemClick(item: EditRvItem) {
        when {
            configFeature.shouldShowUnsubscribed() -> when (item) {
                is EditRvItem.Poem -> openDetail(item)
                is EditRvItem.Draft -> MyProfileFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Me).offer()
            }
            else -> when (item) {
                is EditRvItem.Poem -> if (item.isOffline) editItem(item) else openDetail(item)
                is EditRvItem.Draft -> editItem(item)
            }
        }
    }

    fun onItemClick(item: EditBookRvItem) = openBookDetail(item)

    fun onBookManageClick(item: EditBookRvItem) {
        // Books are managed through their edit URL, not inside the app.
        MyProfileFragment.NavigateToUrl(item.item.urlEdit).offer()
    }

    private fun openBookDetail(book: EditBookRvItem) {
        MyProfileFragmentDirections.toDetailBook(book.item.id).setSource(BookSource.Profile.toString()).offer()
    }

    /**
     * removeAll returns false when no row has that id, so the flow is only reassigned when
     * something was actually removed.
     */
    private fun onItemDelete(id: Long) {
        _itemsPoems.value.toMutableList().takeIf {
            it.removeAll { item -> item.item.id == id }
        }?.let { _itemsPoems.value = it }
    }

    private fun openDetail(item: EditRvItem) {
        MyProfileFragmentDirections.toDetailPoem(item.item.id).setSource(PoemSource.Profile.toString()).offer()
    }

    /**
     * Analytics records the source and whether the item is a published poem before the editor
     * opens with the id as a string.
     */
    private fun editItem(item: EditRvItem) {
        val source = when (item) {
            is EditRvItem.Draft -> EditorScreenSource.Draft
            is EditRvItem.Poem -> EditorScreenSource.Public
        }
        analytics.screen.editor.onWrite(source, item is EditRvItem.Poem, item.item.id)
        MyProfileFragmentDirections.toEditor(item.item.id.toString()).offer()
    }

    /**
     * Deletion only starts after the user confirms through the event's callback.
     */
    private fun askDeleteItem(item: EditRvItem) {
        AskDeleteItemEvent { deleteItem(item) }.offer()
    }

    /**
     * Inside each branch the item is smart-cast, so overload resolution picks the subtype-specific
     * function below instead of calling this one again.
     */
    private fun getDeleteRequest(item: EditRvItem): Completable = when (item) {
        is EditRvItem.Draft -> getDeleteRequest(item)
        is EditRvItem.Poem -> getDeleteRequest(item)
    }

    /**
     * Offline items of either kind are removed as pending drafts through the draft repository.
     */
    private fun getDeleteRequest(item: EditRvItem.Draft): Completable =
        if (item.isOffline) drafts.deletePending(item.item.id)
        else drafts.delete(item.item.id)

    private fun getDeleteRequest(item: EditRvItem.Poem): Completable =
        if (item.isOffline) drafts.deletePending(item.item.id)
        else poems.delete(item.item.id)

    private fun deleteItem(item: EditRvItem) {
        // The tag is built from the id, so each item has its own slot in rxTasks.
        val tag = "delete${item.item.id}"
        // While a task is stored under this tag, repeated confirmations for the same item start no
        // second request.
        if (!rxTasks.exists(tag)) {
            getDeleteRequest(item)
                .assign(
                    onError = { SnackbarEvent(R.string.delete_failed).offer() },
                    onComplete = { SnackbarEvent(R.string.deleted).offer() }
                ).also {
                    add(it)
                    rxTasks[tag] = it
                }
        }
    }

}
