/*
 * Wraps profile, follow and block calls to ApiServices, adding a UserDao cache, Config updates and
 * RxBus events. Both profile fetches store each successful response in the DAO. On a request
 * error, they return the cached row instead, read with a blocking call. Profile edits and follow
 * toggles post events on the bus once the server call finishes. The list-item toggle overload also
 * shows a loading state on the item until the call completes or fails.
 */
package cz.norsavo.brirarel.data.repository

import android.content.Context
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.data.database.UserDao
import cz.norsavo.brirarel.data.network.ApiServices
import cz.norsavo.brirarel.model.entity.Profile
import cz.norsavo.brirarel.model.entity.ProfileResponse
import cz.norsavo.brirarel.model.entity.ProfileRvItem
import cz.norsavo.brirarel.model.entity.ProfileSelf
import cz.norsavo.brirarel.model.entity.Profiles
import cz.norsavo.brirarel.ui.events.rx.ApiErrorEvent
import cz.norsavo.brirarel.ui.events.rx.UserFollowedEvent
import cz.norsavo.brirarel.ui.events.rx.UserUpdatedEvent
import cz.norsavo.brirarel.util.doOnCompleteUi
import cz.norsavo.brirarel.util.doOnErrorUi
import cz.norsavo.brirarel.util.doOnSubscribeUi
import io.reactivex.Completable
import io.reactivex.Single
import me.leolin.shortcutbadger.ShortcutBadger

class UserRepository constructor(
	private val context: Context,
	private val api: ApiServices,
	private val userDao: UserDao,
	private val rxBus: RxBus
) {

	fun fetchProfile(): Single<Profile.Self> {
		// The cache key is read once here, before the success handler overwrites Config.userId,
		// and both the insert and the fallback use it.
		val id = Config.userId
		// Building dbCall queries nothing yet; the cache is read only in the error path.
		val dbCall = userDao.fetchSelf(id).map { it.response }
		// On a request error, the cached profile is returned instead; if that cache read fails
		// too, the Single still ends in error.
		return api.fetchProfile()
			.doOnSuccess {
				Config.apply {
					userId = it.id
					language = it.languageId
					userPicture = it.picture
				}
				// unreadCount becomes the launcher badge count.
				ShortcutBadger.applyCount(context, it.unreadCount.toInt())
			}
			.doOnSuccess { userDao.insert(ProfileSelf(id, it)) }
			// fall back to the cached profile when the request fails
			.onErrorReturn { dbCall.blockingGet() }
	}

	fun fetchProfile(id: Long): Single<Profile.Foreign> {
		val dbCall = userDao.fetch(id).map { it.response }
		// The foreign profile is cached under the requested id, not one taken from the response.
		return api.fetchProfile(id)
			.doOnSuccess { userDao.insert(Profiles(id, it)) }
			.onErrorReturn { dbCall.blockingGet() }
	}

	fun updateProfile(edit: Profile.Edit) = api.run {
		when (edit) {
			is Profile.Edit.Name -> updateProfile(edit)
			is Profile.Edit.Picture -> updateProfile(edit)
			is Profile.Edit.Terms -> updateProfile(edit).doOnSubscribe {
				Config.hasAgreedToTOU = edit.acceptTerms
			}

			is Profile.Edit.Email -> updateProfile(edit)
			is Profile.Edit.Language -> updateProfile(edit).doOnSubscribe {
				Config.language = edit.languageId
			}

			is Profile.Edit.Password -> updateProfile(edit)
			is Profile.Edit.Description -> updateProfile(edit)
		}
	}.doOnComplete {
		// Posted only after the edit call completes, for every edit type.
		rxBus.post(UserUpdatedEvent(edit))
	}

	/**
	 * Pages default to offset 0 and limit 10.
	 */
	fun query(query: String, offset: Int = 0, limit: Int = 10) =
		api.fetchProfiles(query, offset, limit)

	/**
	 * isFollowing true unfollows and posts an event with false; false follows and posts true.
	 */
	fun toggleFollow(profile: Profile.Foreign, isFollowing: Boolean = profile.meFollowing) =
		(if (isFollowing) unfollow(profile.id) else follow(profile.id))
			.doOnError { rxBus.post(ApiErrorEvent()) }
			.doOnComplete { rxBus.post(UserFollowedEvent(profile.id, !isFollowing)) }

	fun toggleFollow(profile: ProfileRvItem) =
		toggleFollow(profile.item, profile.isFollowing.value!!)
			.doOnSubscribeUi {
				profile.setFollowLoading()
			}
			.doOnCompleteUi {
				profile.setFollowLoaded()
			}
			.doOnErrorUi {
				// The loading state is cleared on error too, so the item is not left in loading.
				profile.setFollowLoaded()
			}

	private fun follow(id: Long) = api.followUser(id)

	private fun unfollow(id: Long) = api.unfollowUser(id)

	fun block(id: Long) = api.blockUser(id)

	fun unblock(id: Long) = api.unblockUser(id)

	fun fetchProfileFollowing(id: Long, offset: Int = 0, limit: Int = 10) =
		api.fetchProfileFollowing(id, offset, limit)

	fun fetchProfileFollowers(id: Long, offset: Int = 0, limit: Int = 10) =
		api.fetchProfileFollowers(id, offset, limit)
}
