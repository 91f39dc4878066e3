/*
 * Backs the notifications screen: it loads notifications through the loader, keeps them as a list
 * of row items, and exposes that list and a paging flag as StateFlows. Only one load coroutine
 * exists at a time, because assigning soloJob cancels the previous one. The first page loads as
 * soon as the view model is built. Later pages are merged behind the current list with duplicate
 * ids removed. Clicks mark a notification as read and pass a navigation target to offer, chosen by
 * the notification's kind; screen open, close and clicks are also reported to analytics.
 */
package cz.norsavo.brirarel.ui.notifications

import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.BookSource
import com.brirarel.analytics.option.PoemSource
import com.brirarel.arch.BaseViewModel
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.loader.NotificationDataLoader
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.Notification
import cz.norsavo.brirarel.model.NotificationRvItem
import cz.norsavo.brirarel.ui.profile.self.MyProfileFragment
import cz.norsavo.brirarel.util.doOnErrorUi
import cz.norsavo.brirarel.util.doOnSuccessUi
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.exhausive
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.max

class NotificationsViewModel(
    private val appAnalytics: ApplicationAnalytics,
    private val loader: NotificationDataLoader,
    private val miscRepo: MiscRepository,
    private val config: ConfigFeature,
) : BaseViewModel(), IFailure {

    // replacing the job cancels the previous one
    private var soloJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /**
     * Stays empty until the first load finishes; retryLoading reads this emptiness to choose
     * between a full reload and the next page.
     */
    private val _items = MutableStateFlow<List<NotificationRvItem>>(emptyList())
    val items: StateFlow<List<NotificationRvItem>> = _items.asStateFlow()

    /**
     * Only fetchMoreItems sets this to true; both load paths clear it when their coroutine
     * finishes.
     */
    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    init {
        refresh()
    }

    /**
     * An empty list means no page has arrived yet, so everything is reloaded; otherwise only the
     * following page is requested.
     */
    override fun retryLoading() {
        if (_items.value.isEmpty()) {
            refresh()
        } else {
            fetchMoreItems()
        }
    }

    /**
     * Replaces the whole list instead of merging, and assigning soloJob cancels any page fetch
     * still running.
     */
    fun refresh() {
        state = State.LOADING
        soloJob = viewModelScope.launch {
            val newItems = loader.load()
                .map { NotificationRvItem(it) }

            _items.value = newItems
            _isLoading.value = false
            state = State.LOADED
        }
    }

    fun fetchMoreItems() {
        _isLoading.value = true

        soloJob = viewModelScope.launch {
            // The snapshot is taken when the coroutine runs, so the merge starts from the list as
            // it stood at that moment.
            val originalList = _items.value

            // The index of the last loaded item is passed to the loader, and it never drops below
            // zero: 20 items give 19, and an empty list gives max(-1, 0) = 0.
            val lastIndex = max(originalList.size - 1, 0)
            val newList = loader.load(lastIndex)
                .map { NotificationRvItem(it) }

            // get unique
            val resultList = withContext(Dispatchers.Default) {
                val alreadyAdded = HashSet<Long>()
                val resultList = ArrayList<NotificationRvItem>()
                listOf(originalList, newList).forEach { listToMerge ->
                    listToMerge.forEach { item ->
                        // set return false if the value was already in the set so item will be skipped
                        if (alreadyAdded.add(item.item.id)) resultList.add(item)
                    }
                }
                alreadyAdded.clear()
                return@withContext resultList
            }

            _items.value = resultList
            _isLoading.value = false
            state = State.LOADED
        }
    }

    fun onSearchClicked() {
        offer(NotificationsFragmentDirections.toSearch())
    }

    /**
     * Kinds that carry a user id open that user's profile. The other kinds go to the same targets
     * as onClicked, and no analytics event is sent here.
     */
    fun onUserClicked(notification: NotificationRvItem) {
        notification.setRead()
        when (val item = notification.item) {
            is Notification.Comment -> openUser(item.userId)
            is Notification.CommentLike -> openUser(item.userId)
            is Notification.Follow -> openUser(item.userId)
            is Notification.Like -> openUser(item.userId)
            is Notification.Mention -> openUser(item.userId)
            is Notification.Publish -> openUser(item.userId)
            is Notification.PublishFav -> openUser(item.userId)
            is Notification.Reply -> openUser(item.userId)
            is Notification.PublishBook -> openUser(item.userId)
            is Notification.PostSixMorePoems -> openEditor()
            is Notification.PostedEnoughPoems -> openUrlWithExchangeToken(config.publisherUrl)
            is Notification.PromoteBook -> openBookDetail(item.bookId)
            is Notification.PromoteBookOffBrirarel -> openBookDetail(item.bookId)
            is Notification.PublishSecondBook -> openUrlWithExchangeToken(config.publisherUrl)
        }
    }

    /**
     * A grouped notification (groupCount above 1) sends Follow to the signed-in user's own profile
     * and sends Publish and PublishBook to the sender's profile. A single one opens the poem, the
     * comment inside it, or the book.
     */
    fun onClicked(notification: NotificationRvItem) {
        appAnalytics.screen.notification.onClick(Config.userId, notification.item.id)
        notification.setRead()
        when (val item = notification.item) {
            is Notification.Like -> openDetail(item.poemId)
            is Notification.Follow -> openUser(if (item.groupCount > 1) Config.userId else item.userId)
            is Notification.Publish -> if (item.groupCount > 1) {
                openUser(item.userId)
            } else {
                openDetail(item.poemId)
            }
            is Notification.Comment -> openDetail(item.poemId, item.commentId)
            is Notification.Mention -> openDetail(item.poemId, item.commentId)
            is Notification.CommentLike -> openDetail(item.poemId, item.commentId)
            is Notification.PublishFav -> openDetail(item.poemId)
            is Notification.Reply -> openDetail(item.poemId, item.commentId)
            is Notification.PublishBook -> {
                if (item.groupCount > 1) {
                    openUser(item.userId)
                } else {
                    openBookDetail(item.bookId)
                }
            }
            is Notification.PostSixMorePoems -> openEditor()
            is Notification.PostedEnoughPoems -> openUrlWithExchangeToken(config.publisherUrl)
            is Notification.PromoteBook -> openBookDetail(item.bookId)
            is Notification.PromoteBookOffBrirarel -> openBookDetail(item.bookId)
            is Notification.PublishSecondBook -> openUrlWithExchangeToken(config.publisherUrl)
        }.exhausive()
    }

    /**
     * Asks the repository for a URL that carries an exchange token and navigates to the result. If
     * that fails, it navigates to the base URL instead.
     */
    private fun openUrlWithExchangeToken(baseUrl: String) {
        miscRepo.getUrlWithExchangeToken(baseUrl)
            .doOnSuccessUi { url ->
                offer(MyProfileFragment.NavigateToUrl(url))
            }
            .doOnErrorUi {
                // return non-modified url if the exchange token is not obtained
                offer(MyProfileFragment.NavigateToUrl(baseUrl))
            }
            .assign()
    }

    /**
     * Opens the editor with a null argument.
     */
    private fun openEditor() {
        offer(NotificationsFragmentDirections.toEditor(null))
    }

    private fun openUser(userId: Long) {
        offer(NotificationsFragmentDirections.toProfile(userId))
    }

    /**
     * Opens the poem detail and tags the source as notifications so the detail screen can
     * attribute the visit.
     */
    private fun openDetail(poemId: Long) {
        offer(
            NotificationsFragmentDirections
                .toDetailPoem(poemId)
                .setSource(PoemSource.Notifications.toString())
        )
    }

    /**
     * The book id is passed as its string form, and the source is tagged like the poem detail.
     */
    private fun openBookDetail(bookId: Long) {
        offer(
            NotificationsFragmentDirections
                .toDetailBook(bookId.toString())
                .setSource(BookSource.Notifications.toString())
        )
    }

    /**
     * Like the single-argument overload, but it also passes the comment id so the detail screen
     * receives the comment the notification refers to.
     */
    private fun openDetail(poemId: Long, commentId: Long) {
        offer(
            NotificationsFragmentDirections
                .toDetailPoem(poemId)
                .setCommentId(commentId)
                .setSource(PoemSource.Notifications.toString())
        )
    }

    /**
     * Pairs with onDestroyView, and both report the signed-in user's id to analytics.
     */
    fun onViewCreated() {
        appAnalytics.screen.notification.onScreenOpen(Config.userId)
    }

    fun onDestroyView() {
        appAnalytics.screen.notification.onScreenClose(Config.userId)
    }
}
