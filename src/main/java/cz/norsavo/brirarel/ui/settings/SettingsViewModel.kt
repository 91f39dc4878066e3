/*
 * Backs a settings screen that shows the user's own profile, lets them edit the pen name and
 * picture, and sends navigation, snackbar and URL events through offer. The profile is fetched in
 * init and again whenever a MyProfileChangedEvent arrives on the bus, and each fetch copies the
 * name into penName. Any change to penName or imageUri recomputes isSaveVisible. save sends only
 * the edits that differ from the loaded profile, shows API errors in nameError, and on success
 * broadcasts MyProfileChangedEvent and goes back.
 */
package cz.norsavo.brirarel.ui.settings

import android.content.ContentResolver
import android.content.res.Resources
import android.net.Uri
import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.BaseViewModel
import com.brirarel.arch.tool.await
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.CompoundErrorDescriptor
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.ui.events.rx.MyProfileChangedEvent
import cz.norsavo.brirarel.ui.users.UsersDisplayType
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import cz.norsavo.brirarel.util.encodedDateForSupportForm
import cz.norsavo.brirarel.util.toBase64
import cz.norsavo.brirarel.util.updateBy
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.coroutines.launch

class SettingsViewModel(
    private val rxBus: RxBus,
    private val contentResolver : ContentResolver,
    private val registrationRepo: RegistrationRepository,
    private val userRepo: UserRepository,
    private val resources: Resources,
    private val appAnalytics: ApplicationAnalytics,
    private val miscRepo: MiscRepository,
    private val configFeature: ConfigFeature,
) : BaseViewModel(), IFailure {

    val profile = KObservableField<Profile?>(null)

    val penName = KObservableField("")

    val imageUri: KObservableField<Uri> = KObservableField(Uri.parse(""))

    val nameError = KObservableField("")

    val isSaveVisible = KObservableField(false)

    val isPaidMembershipEnabled = configFeature.isPaidMembershipEnabled

    init {
        // Every MyProfileChangedEvent re-fetches the profile, including the one this view model
        // posts after its own successful save.
        rxBus.bus
            .ofType(MyProfileChangedEvent::class.java)
            .filter { true }
            .assign { fetchProfile() }
            .addTo()

        // Registered before the first fetch, so setting penName from the fetched profile already
        // recomputes Save visibility.
        penName.addOnPropertyChangedCallback { adjustSaveVisibility() }
        imageUri.addOnPropertyChangedCallback { adjustSaveVisibility() }

        fetchProfile()
    }

    /**
     * Only the "username_not_unique" code maps to a message; any other code returns an empty
     * string, which clears a previously shown name error.
     */
    private fun getErrorMessage(compoundErrorDescriptor: CompoundErrorDescriptor): String {
        compoundErrorDescriptor.apply {
            if (errorCode == "username_not_unique") return resources.getString(R.string.username_not_unique)
        }

        return ""
    }

    override fun onCleared() {
        super.onCleared()
        nameError.value = ""
    }

    override fun retryLoading() {
        fetchProfile()
    }

    fun shareProfileClicked() {
        appAnalytics.screen.settings.onShareProfile(Config.userId)
        offer(SettingsFragment.ShareProfile())
    }

    fun aboutClicked() {
        appAnalytics.screen.settings.onAboutMe()
        val action = SettingsFragmentDirections.toAbout(profile.value?.about ?: "")
        offer(action)
    }

    fun subscriptionClicked() {
        // The unsubscribed check wins over the subscribed one, and with no else branch nothing
        // happens when neither condition holds.
        when {
            configFeature.shouldShowUnsubscribed() -> {
                val action = SettingsFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.SubscriptionSettings)
                offer(action)
            }
            configFeature.isSubscribedAndEnabled -> {
                val action = SettingsFragmentDirections.toSubscription()
                offer(action)
            }
        }
    }

    fun manageAccountClicked() {
        appAnalytics.screen.settings.onManageAccount()
        val action = SettingsFragmentDirections.toManageAccount()
        offer(action)
    }

    fun logoutClicked() {
        // logout runs only if the user picks the snackbar's yes action.
        offer(
            SnackbarEvent(
                R.string.settings_logout_prompt,
                0,
                R.string.yes
            ) { logout() }
        )
    }

    fun profilePicClicked() {
        offer(SettingsFragment.SelectImage())
    }

    fun save() {
        // The keyed "save" task makes repeated taps no-ops while a save is still running.
        if (rxTasks.exists("save")) return

        // A blank URI, which is the initial value, means no picture was picked, so this step
        // completes without a request; otherwise the picture is read through the content resolver
        // and sent as base64.
        val completablePicture =
            if (imageUri.value.toString().isBlank()) Completable.complete()
            else {
                Single.just(imageUri.value)
                    .map { it.toBase64(contentResolver) }
                    .map(Profile.Edit::Picture)
                    .flatMapCompletable(userRepo::updateProfile)
            }

        // If the name is unchanged, no request is made. For example, with loaded name "Ann" and
        // penName "Ann", only the picture step, if any, runs.
        val completableName =
            if (penName.value == profile.value?.name) Completable.complete()
            else {
                Single.just(penName.value)
                    .map(Profile.Edit::Name)
                    .flatMapCompletable(userRepo::updateProfile)
            }

        // Both updates are merged, and an error from either fails the whole save. doOnApiException
        // fills nameError before onError shows the snackbar.
        Completable.merge(listOf(completablePicture, completableName))
            .doOnApiException { nameError.value = getErrorMessage(it) }
            .assign(
                onError = { offer(SnackbarEvent(R.string.saving_failed)) },
                onComplete = {
                    rxBus.post(MyProfileChangedEvent())
                    onBackClick()
                }
            )
            .addTo(key = "save")
    }

    private fun logout() {
        appAnalytics.screen.settings.onLogout()
        // Failures from the server logout are swallowed, so the token is always cleared and the
        // user is sent to the unregistered screen.
        viewModelScope.launch {
            try {
                registrationRepo.logout().await()
            } catch (ignored: Throwable) {
            }
            Config.token = ""
            offer(SettingsFragmentDirections.toUnregistered(null))
        }
    }

    fun navigateToBlocked() {
        when {
            configFeature.shouldShowUnsubscribed() -> {
                val action = SettingsFragmentDirections.toUnsubscribed(UnsubscribedScreenSource.Promo)
                offer(action)
            }
            else -> {
                appAnalytics.screen.settings.onBlockedClick()
                val action = SettingsFragmentDirections.toUsers(Config.userId, UsersDisplayType.BLOCKED)
                offer(action)
            }
        }
    }

    fun onSupportClick() {
        userRepo.fetchProfile()
            .doOnApiException {  }
            .assign { openSupportUrl(it) }
    }

    private fun openSupportUrl(profile : Profile.Self) {
        // When the profile has no encoded support data, no URL is opened.
        val url = profile.encodedDateForSupportForm ?: return
        openUrl("${Constants.WEB_URL}support?data=$url")
    }

    private fun openUrl(baseUrl : String) {
        offer(BaseFragment.NavigateToInAppUrl(baseUrl))
    }

    /**
     * Each successful fetch overwrites whatever name the user has typed with the stored name.
     */
    private fun fetchProfile() {
        userRepo.fetchProfile()
            .updateBy(profile)
            .applyViewModel(this)
            .assign {
                penName.value = it.name
            }
    }

    fun loadImage(uri: Uri?) {
        // A null URI, such as a cancelled pick, keeps the current image.
        uri?.let { imageUri.value = it }
    }

    private fun adjustSaveVisibility() {
        // Elvis binds tighter than !=, so a missing profile compares against "". For example, an
        // empty penName with no profile yet counts as unchanged.
        val nameChanged = penName.value != profile.value?.name ?: ""
        // Once a picture is picked, Save stays visible even if the name is changed back.
        val imageUrlSet = !imageUri.value.toString().isBlank()
        isSaveVisible.value = nameChanged || imageUrlSet
    }

    fun resetState() {
        // Restores only the name; a picked image stays in imageUri.
        penName.value = profile.value?.name.orEmpty()
    }
}
