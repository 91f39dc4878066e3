/*
 * Backs a profile screen for args.profileId, whether that is the user's own profile or another
 * user's. It loads the profile when created, on retry and whenever a UserFollowedEvent arrives on
 * the bus, and exposes it and its derived follow and chat flags to data binding. User actions
 * become navigation directions or events passed to offer. Actions that need a legal login send an
 * unregistered user to the unregistered screen instead. Follow and block requests are kept under
 * named rx tasks, so a repeat tap while one is still pending is ignored.
 */
package cz.norsavo.brirarel.ui.profile

import android.view.View

import androidx.databinding.Bindable

import com.brirarel.analytics.option.UnregisteredScreenSource
import com.brirarel.arch.BaseViewModel
import com.rallemex.grimoire.transfusion.observable
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.KObservableField

import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.database.DatabaseManager
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.ChatInfo
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.ui.events.Reload
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.ui.events.rx.UserFollowedEvent
import cz.norsavo.brirarel.ui.users.UsersDisplayType
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import cz.norsavo.brirarel.util.doOnCompleteUi
import cz.norsavo.brirarel.util.doOnErrorUi
import cz.norsavo.brirarel.util.doOnSubscribeUi
import cz.norsavo.brirarel.util.isMe

class ProfileViewModel(
    val args: ProfileFragmentArgs,
    rxBus: RxBus,
    private val userRepo: UserRepository,
    private val databaseManager: DatabaseManager,
) : BaseViewModel(),
    IFailure {

    val isMe = args.profileId.isMe()

    val isFollowLoading = KObservableField(false)

    val selectedPage = KObservableField(0)

    @get:Bindable
    var profile: Profile? by observable(null, BR.profile, BR.chat, BR.followsMe, BR.following)
        private set

    init {
        // The filter passes every event, so any follow change anywhere triggers a full refetch of
        // this profile.
        val followedObs = rxBus.bus.ofType(UserFollowedEvent::class.java)
            .filter { true }

        add(followedObs.assign {
            fetchProfile()
        })
        fetchProfile()
    }

    /**
     * A null profile or the user's own profile, which is not Profile.Foreign, yields false here
     * and in the next two getters.
     */
    @get:Bindable
    val isFollowing: Boolean get() = (profile as? Profile.Foreign)?.meFollowing ?: false

    @get:Bindable
    val followsMe: Boolean get() = (profile as? Profile.Foreign)?.followsMe ?: false

    @get:Bindable
    val chat: ChatInfo? get() = (profile as? Profile.Foreign)?.chat

    override fun retryLoading() {
        fetchProfile()
    }

    private fun fetchProfile() {
        userRepo
            .run {
                // The user's own id uses the argument-less fetch; any other id is fetched by that
                // id.
                if (args.profileId.isMe()) fetchProfile()
                else fetchProfile(args.profileId)
            }
            .applyViewModel(this)
            .doOnApiException { onBackClick() }
            .assign {
                profile = it
            }
            .addTo()
    }

    fun select(view: View) {
        // Flips the clicked view's selected state in place; no view model state changes.
        view.isSelected = !view.isSelected
    }

    fun followClicked() {
        if (!Config.isLegallyLoggedIn()) {
            offer(ProfileFragmentDirections.toUnregistered(UnregisteredScreenSource.Profile))
            return
        }

        val profile = (profile as? Profile.Foreign) ?: return
        // While a "follow" task is pending, further taps do nothing; isFollowLoading stays true
        // from subscription until completion or error.
        if (!rxTasks.exists("follow")) {
            userRepo.toggleFollow(profile)
                .doOnSubscribeUi { isFollowLoading.value = true }
                .doOnErrorUi { isFollowLoading.value = false }
                .doOnCompleteUi { isFollowLoading.value = false }
                .assign()
                .addTo("follow")
        }
    }

    fun chatClicked() {
        // Without a chat uid the fragment is told the chat is unavailable; otherwise it navigates
        // to threads with the loaded profile's id.
        val chat = chat?.uid

        if (chat == null) {
            offer(ProfileFragment.ChatUnavailable())
            return
        }

        val uid = profile?.id ?: return
        offer(ProfileFragmentDirections.toThreads(-1, uid))
    }

    fun followingClicked() {
        if (!Config.isLegallyLoggedIn()) {
            offer(
                ProfileFragmentDirections.toUnregistered(
                    UnregisteredScreenSource.Profile
                )
            )
            return
        }

        // Uses the argument id rather than the loaded profile, so this works before loading
        // finishes.
        offer(ProfileFragmentDirections.toUsers(args.profileId, UsersDisplayType.FOLLOWING))
    }

    fun followersClicked() {
        if (!Config.isLegallyLoggedIn()) {
            offer(
                ProfileFragmentDirections.toUnregistered(
                    UnregisteredScreenSource.Profile
                )
            )
            return
        }

        offer(ProfileFragmentDirections.toUsers(args.profileId, UsersDisplayType.FOLLOWERS))
    }

    fun blockUser() {
        if (!Config.isLegallyLoggedIn()) {
            offer(
                ProfileFragmentDirections.toUnregistered(
                    UnregisteredScreenSource.Profile
                )
            )
            return
        }

        // On success the snackbar is shown first, then the database cache is cleared before Reload
        // is offered, so a reload cannot pick up the old cached data.
        if (!rxTasks.exists("block")) {
            userRepo.block(args.profileId)
                .assign {
                    offer(SnackbarEvent(R.string.user_blocked, -1))
                    databaseManager.clearCache()
                    offer(Reload())
                }
                .addTo("block")
        }
    }

    fun onTabReselected() {
    }

}
