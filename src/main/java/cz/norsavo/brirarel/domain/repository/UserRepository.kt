/*
 * Combines the remote API with the local user cache to fetch profiles, apply edits, follow or
 * block users and page through profile lists, all returned as Rx streams. Profile fetches write
 * the network result into the DAO, and the own-profile fetch also writes it into Config, before
 * the result reaches the caller. On failure a fetch can fall back to the cached row. Edits and
 * follow toggles post events on the RxBus once they complete, so other screens can react. Most of
 * the remaining methods forward straight to the API with no caching.
 */
package cz.norsavo.brirarel.domain.repository

import android.content.Context

import com.brirarel.analytics.ApplicationAnalytics
import com.rallemex.teanity.rxbus.RxBus

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.database.UserDao
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.domain.network.isFatal
import cz.norsavo.brirarel.model.OnboardingResponse
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.model.ProfileResponse
import cz.norsavo.brirarel.model.ProfileRvItem
import cz.norsavo.brirarel.model.ProfileSelf
import cz.norsavo.brirarel.model.Profiles
import cz.norsavo.brirarel.ui.events.rx.ApiErrorEvent
import cz.norsavo.brirarel.ui.events.rx.UserFollowedEvent
import cz.norsavo.brirarel.ui.events.rx.UserUpdatedEvent
import cz.norsavo.brirarel.util.deletePremiumInfo
import cz.norsavo.brirarel.util.doOnCompleteUi
import cz.norsavo.brirarel.util.doOnErrorUi
import cz.norsavo.brirarel.util.doOnSubscribeUi
import cz.norsavo.brirarel.util.saveInto

import io.reactivex.Completable
import io.reactivex.Single

import me.leolin.shortcutbadger.ShortcutBadger

class UserRepository(
    private val context: Context,
    private val api: ApiServices,
    private val userDao: UserDao,
    private val rxBus: RxBus,
    private val analytics: ApplicationAnalytics,
    private val configFeature: ConfigFeature,
) {

    fun fetchProfile(): Single<Profile.Self> {
        val id = Config.userId
        // The mapped DAO Single is only subscribed inside onErrorReturn, so the cache is read only
        // when the network call fails.
        val local = userDao.fetchSelf(id).map { it.response }

        return api.fetchProfile()
            .doOnSuccess {
                // Config is overwritten from the server response, so later calls use the server's
                // user id, language, picture and device id.
                Config.userId = it.id
                Config.language = it.languageId
                Config.userPicture = it.picture
                Config.deviceId = it.device.id
                ShortcutBadger.applyCount(context, it.unreadCount.toInt())
            }.doOnSuccess {
                val profile = ProfileSelf(id, it)
                userDao.insert(profile)
            }
            .doOnSuccess {
                // A successful fetch either saves or clears premium info in configFeature, so the
                // premium state always follows the latest membership.
                if (it.membership != null)
                    saveInto(configFeature, it.membership)
                else
                    deletePremiumInfo(configFeature)
            }
            // any failure falls back to the cached profile
            .onErrorReturn { local.blockingGet() }
    }

    /**
     * blockingGet waits synchronously on the DAO, on whatever thread delivers the error.
     */
    fun fetchProfile(id: Long): Single<Profile.Foreign> {
        val local = userDao.fetch(id).map { it.response }
        return api.fetchProfile(id)
            .doOnSuccess {
                val profile = Profiles(id, it)
                userDao.insert(profile)
            }.onErrorReturn {
                // only fatal errors fall back to the cached profile
                if (!it.isFatal)
                    throw it
                else
                    local.blockingGet()
            }
    }

    suspend fun checkOnboarding(): OnboardingResponse {
        return api.checkOnboarding()
    }

    fun requestExportPoems(): Completable = api.requestExportPoems()

    /**
     * Name and Picture log analytics when the Completable is built, not when it is subscribed.
     * Terms and Language write Config at subscription, before the server answers.
     */
    fun updateProfile(edit: Profile.Edit): Completable = when (edit) {
        is Profile.Edit.Name -> {
            analytics.screen.settings.onChangedName()
            api.updateProfile(edit)
        }
        is Profile.Edit.Picture -> {
            analytics.screen.settings.onChangedPicture()
            api.updateProfile(edit)
        }
        is Profile.Edit.Terms -> api.updateProfile(edit)
            .doOnSubscribe { Config.hasAgreedToTOU = edit.acceptTerms }
        is Profile.Edit.Email -> api.updateProfile(edit)
        is Profile.Edit.Language -> api.updateProfile(edit)
            .doOnSubscribe { Config.language = edit.languageId }
        is Profile.Edit.Password -> api.updateProfile(edit)
        is Profile.Edit.Description -> api.updateProfile(edit)
    }.doOnComplete {
        // Posted only on completion; the event carries the edit, so listeners can tell which field
        // changed.
        rxBus.post(UserUpdatedEvent(edit))
    }

    fun updateBusinessSettings(edit: Profile.BillingInfo): Completable {
        return api.updateBusinessSettings(edit)
    }

    fun updateBusinessSettings(edit: Profile.Name): Completable {
        return api.updateBusinessSettings(edit)
    }

    fun updateBusinessSettings(edit: Profile.Birth): Completable {
        return api.updateBusinessSettings(edit)
    }

    fun updateBusinessSettings(edit: Profile.Address): Completable {
        return api.updateBusinessSettings(edit)
    }

    /**
     * With the defaults this fetches the first page of 10 profiles; the next page is offset 10.
     */
    fun query(query: String, offset: Int = 0, limit: Int = 10): Single<ProfileResponse> =
        api.fetchProfiles(query, offset, limit)

    fun queryRelated(relation: Long, query: String): Single<ProfileResponse> =
        api.fetchRelatedProfiles(relation, query)

    fun fetchBlocked(offset: Int = 0, limit: Int = 10): Single<ProfileResponse> =
        api.fetchBlocked(offset, limit)

    /**
     * When isFollowing is true this unfollows and posts UserFollowedEvent(id, false); when it is
     * false it follows and posts true. Any error posts ApiErrorEvent instead.
     */
    fun toggleFollow(
        profile: Profile.Foreign,
        isFollowing: Boolean = profile.meFollowing,
    ): Completable =
        (if (isFollowing) unfollow(profile.id) else follow(profile.id))
            .doOnError { rxBus.post(ApiErrorEvent()) }
            .doOnComplete {
                rxBus.post(UserFollowedEvent(profile.id, !isFollowing))
            }

    /**
     * The current state is read from the item's isFollowing. The loading indicator is cleared on
     * both completion and error, so it never stays stuck.
     */
    fun toggleFollow(profile: ProfileRvItem): Completable =
        toggleFollow(profile.item, profile.isFollowing.value)
            .doOnSubscribeUi { profile.setFollowLoading() }
            .doOnCompleteUi { profile.setFollowLoaded() }
            .doOnErrorUi { profile.setFollowLoaded() }

    private fun follow(id: Long): Completable {
        // Logged when the Completable is built, even if it is never subscribed or the request
        // fails.
        analytics.user.onFollow()
        return api.followUser(id)
    }
    private fun unfollow(id: Long): Completable = api.unfollowUser(id)
    fun block(id: Long): Completable = api.blockUser(id)
    fun unblock(id: Long): Completable = api.unblockUser(id)

    fun fetchProfileFollowing(id: Long, offset: Int = 0, limit: Int = 10): Single<ProfileResponse> = api.fetchProfileFollowing(id, offset, limit)
    fun fetchProfileFollowers(id: Long, offset: Int = 0, limit: Int = 10): Single<ProfileResponse> = api.fetchProfileFollowers(id, offset, limit)
}
