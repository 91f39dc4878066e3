/*
 * A view model that lists user profiles of one kind (poem likers, comment likers, following,
 * followers or blocked users), chosen by the display type in the navigation arguments. The
 * matching loader fills the items state flow on refresh, and each later page is merged in with
 * repeated user ids dropped. Follow events from the Rx bus update the rows, and on a following
 * list whose id passes isMe, unfollow events also remove rows. Clicks either offer navigation or
 * an unblock action, follow toggles are keyed per user, and a completed unblock removes the row,
 * clears the database cache and posts an event.
 */
package cz.norsavo.brirarel.ui.users

import androidx.lifecycle.viewModelScope
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.database.DatabaseManager
import cz.norsavo.brirarel.domain.loader.UserDataLoader
import cz.norsavo.brirarel.domain.loader.UserDataLoaderBlocked
import cz.norsavo.brirarel.domain.loader.UserDataLoaderFollowers
import cz.norsavo.brirarel.domain.loader.UserDataLoaderFollowing
import cz.norsavo.brirarel.domain.loader.UserDataLoaderLike
import cz.norsavo.brirarel.domain.loader.UserDataLoaderLikeComment
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.domain.repository.CommentRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.IProfile
import cz.norsavo.brirarel.model.ProfileRvItem
import cz.norsavo.brirarel.ui.events.rx.UnblockUserRxEvent
import cz.norsavo.brirarel.ui.events.rx.UserFollowedEvent
import cz.norsavo.brirarel.ui.users.UsersDisplayType.BLOCKED
import cz.norsavo.brirarel.ui.users.UsersDisplayType.COMMENT_LIKE
import cz.norsavo.brirarel.ui.users.UsersDisplayType.FOLLOWERS
import cz.norsavo.brirarel.ui.users.UsersDisplayType.FOLLOWING
import cz.norsavo.brirarel.ui.users.UsersDisplayType.LIKE
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.isMe
import cz.norsavo.brirarel.util.updateFollows
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.math.max

class UsersViewModel(
    private val args: UsersFragmentArgs,
    private val userRepo: UserRepository,
    commentRepo: CommentRepository,
    poemRepo: PoemRepository,
    bookRepo: BookRepository,
    private val rxBus: RxBus,
    private val databaseManager: DatabaseManager
) : BaseViewModel(),
    IProfile {

    /**
     * The loader is picked once at construction and fixed for the view model's life; the blocked
     * loader takes no id, so args.id plays no part there.
     */
    val loader: UserDataLoader = when (args.displayType) {
        LIKE -> UserDataLoaderLike(args.id, poemRepo)
        FOLLOWING -> UserDataLoaderFollowing(args.id, userRepo)
        FOLLOWERS -> UserDataLoaderFollowers(args.id, userRepo)
        BLOCKED -> UserDataLoaderBlocked(userRepo)
        COMMENT_LIKE -> UserDataLoaderLikeComment(args.id, commentRepo)
    }

    private val _items = MutableStateFlow<List<ProfileRvItem>>(emptyList())
    val items: StateFlow<List<ProfileRvItem>>
        get() = _items.asStateFlow()

    /**
     * Declared before _isLoading without trouble, because the function body reads the flow only
     * when called, after construction.
     */
    fun isLoading() = _isLoading.asStateFlow()
    private val _isLoading = MutableStateFlow(false)

    val title
        get() = when (args.displayType) {
            // Both like lists share one title string.
            LIKE, COMMENT_LIKE -> R.string.poem_detail_likes
            FOLLOWING -> R.string.profile_detail_following
            FOLLOWERS -> R.string.profile_detail_followers
            BLOCKED -> R.string.settings_blocked_users
        }

    init {
        if (args.displayType == FOLLOWING && args.id.isMe()) {
            // Only on this list is an unfollow reason to drop the row, so events with isFollowing
            // true are filtered out and only the profile id reaches remove.
            rxBus.register<UserFollowedEvent>()
                .filter { !it.isFollowing }
                .map { it.profileId }
                .assign { remove(it) }
                .let(::add)
        }

        // Every list, including the following list above, also passes each follow event's id and
        // flag to updateFollows on the current rows.
        rxBus.register<UserFollowedEvent>()
            .assign {
                val list = _items.value
                list.updateFollows(it.profileId, it.isFollowing)
            }.let(::add)

        refresh()
    }

    /**
     * Assigning a new job cancels the previous one, so a refresh and a page load never run
     * together; whichever starts later wins.
     */
    private var soloJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    /**
     * Replaces the whole list with the loader's first page, unlike fetchMoreItems, which merges.
     */
    fun refresh() {
        soloJob = viewModelScope.launch {
            val isBlocked = args.displayType == BLOCKED
            _items.value = loader.load().map { ProfileRvItem(item = it, _displayFollow = true, _displayBlocked = isBlocked) }
            _isLoading.value = false
            state = State.LOADED
        }
    }

    fun fetchMoreItems() {
        _isLoading.value = true
        soloJob = viewModelScope.launch {
            val isBlocked = args.displayType == BLOCKED
            val oldItems = _items.value
            // The page argument is one less than the current row count, floored at zero: 20 rows
            // gives 19, while 1 row or an empty list gives 0.
            val nextPage = max(oldItems.size - 1, 0)
            val newItems = loader.load(nextPage).map {
                ProfileRvItem(
                    item = it,
                    _displayFollow = true,
                    _displayBlocked = isBlocked
                )
            }
            // Merge both pages, keeping only the first item for each user id
            val items = withContext(Dispatchers.Default) {
                // HashSet.add returns false for an id already seen, so an existing row wins over a
                // newer duplicate: old ids [1, 2] and new ids [2, 3] give [1, 2, 3].
                val addedIds = hashSetOf<Long>()
                val output = mutableListOf<ProfileRvItem>()
                listOf(oldItems, newItems).flatten().forEach {
                    if (addedIds.add(it.item.id))
                        output.add(it)
                }
                addedIds.clear()
                output
            }
            _items.value = items
            _isLoading.value = false
            state = State.LOADED
        }
    }

    override fun profileClicked(item: ProfileRvItem) {
        when (args.displayType) {
            // On the blocked list a click offers an unblock action instead of opening the profile.
            BLOCKED -> offer(UsersFragment.Unblock(item))
            else -> offer(UsersFragmentDirections.toProfile(item.item.id))
        }
    }

    override fun followClicked(item: ProfileRvItem) {
        val rxTaskKey = "follow${item.item.id}"
        // The key is per user id, so while a toggle for a user is still tracked, further taps on
        // that user do nothing.
        if (rxTasks.exists(rxTaskKey)) return

        userRepo.toggleFollow(item)
            .assign()
            .let {
                add(it)
                rxTasks[rxTaskKey] = it
            }
    }

    fun unblockUser(user: ProfileRvItem) {
        // Removing the row, clearing the cache and posting the event happen only on completion; a
        // failed unblock leaves the list unchanged.
        userRepo.unblock(user.item.id).assign(onComplete = {
            remove(user.item.id)
            databaseManager.clearCache()
            rxBus.post(UnblockUserRxEvent())
        }).let {
            add(it)
        }
    }

    private fun remove(userId: Long) {
        val list = _items.value.toMutableList()
        // Every row with that id is removed, and the flow is only given a new list when at least
        // one row was actually removed.
        if (list.removeAll { it.item.id == userId })
            _items.value = list
    }
}
