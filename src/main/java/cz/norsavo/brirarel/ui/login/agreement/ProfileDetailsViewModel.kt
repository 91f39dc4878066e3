/*
 * Backs the profile-setup step of registration. On creation it loads the language list and the
 * current profile name in parallel. The user then edits a pen name, picks a language and
 * optionally an image, and submits them. Form state lives in data-binding fields and StateFlows,
 * while navigation and image-picker requests reach the fragment as events through offer.
 * retryLoading repeats either the initial load or the submit, depending on isInitialLoaded.
 */
package cz.norsavo.brirarel.ui.login.agreement

import android.content.ContentResolver
import android.net.Uri

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.lifecycle.viewModelScope

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.brirarel.chat.domain.manager.ChatManager
import com.rallemex.teanity.util.KObservableField

import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.CompoundErrorDescriptor
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.Language
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.ui.events.Reload
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import cz.norsavo.brirarel.util.doOnSuccessUi
import cz.norsavo.brirarel.util.toBase64

import io.reactivex.Completable
import io.reactivex.Single

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

import me.tatarka.bindingcollectionadapter2.ItemBinding

class ProfileDetailsViewModel(
    private val userRepo: UserRepository,
    private val miscRepository: MiscRepository,
    private val contentResolver: ContentResolver,
    private val registrationRepo: RegistrationRepository,
    private val chat: ChatManager,
    private val analytics: ApplicationAnalytics,
) : BaseViewModel(), IFailure {
    val penName = MutableStateFlow("")
    private val imageUri = MutableStateFlow(Uri.EMPTY)
    val selectedLangPosition = ObservableInt(0)
    val languages: ObservableList<Language> = ObservableArrayList()
    val nameError = KObservableField(0)
    @Volatile
    private var isInitialLoaded = false
    val spinnerBinding = ItemBinding.of<String>(BR.item, R.layout.item_language).bindExtra(BR.viewModel, this)
    /**
     * Uri.EMPTY means no image throughout: loadImage turns a null uri into it, and getImageRequest
     * skips the upload for it.
     */
    val isImageSelected: StateFlow<Boolean> = imageUri.map {
        it != Uri.EMPTY
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)
    /**
     * Any non-empty name enables the button, but onStartClicked rejects blank names, so "  "
     * enables it and then shows field_empty.
     */
    val isContinueEnabled: StateFlow<Boolean> = penName.map {
        it.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        fetchInitial()
    }

    override fun retryLoading() {
        // An incomplete initial load (languages or profile) means it is repeated;
        // otherwise the failed step was the profile submit, which is retried.
        if (!isInitialLoaded) fetchInitial() else onStartClicked()
    }

    private fun fetchInitial() {
        val languages = miscRepository.fetchLanguages()
            .map { it.languages }
            .doOnSuccessUi {
                this.languages.clear()
                this.languages.addAll(it)
            }
            .ignoreElement()

        val name = userRepo.fetchProfile()
            .map { it.name }
            .doOnSuccessUi {
                this.penName.value = it
            }.ignoreElement()

        // Both requests run concurrently; if either fails, the merged Completable fails and
        // isInitialLoaded stays false.
        Completable.merge(
            listOf(
                languages,
                name,
            ),
        ).doOnComplete { isInitialLoaded = true }
            .applyViewModel(this).assign().add()
    }

    fun pickProfileImage() {
        offer(ProfileDetailsFragment.SelectImage())
    }

    fun removeImage() {
        offer(ProfileDetailsFragment.RemoveImage())
    }

    fun loadImage(uri: Uri?) {
        this.imageUri.value = uri ?: Uri.EMPTY
    }

    fun logout() {
        // The Reload event is offered before the logout request is subscribed.
        navigateToHome()
        registrationRepo.logout().assign()
    }

    private fun navigateToHome() {
        offer(Reload())
    }

    fun onStartClicked() {
        if (penName.value.isBlank()) {
            nameError.value = R.string.field_empty
            return
        }

        // Assumes languages has loaded and the spinner position is within its range, otherwise
        // indexing throws.
        val language = Profile.Edit.Language(languages[selectedLangPosition.get()].id)
        val name = Profile.Edit.Name(penName.value)
        val profileReqs = mutableListOf(userRepo.updateProfile(language))
        getImageRequest()?.let { profileReqs.add(it) }
        // The name update runs first, and the language and optional picture updates run
        // concurrently only after it succeeds, so a rejected name stops both.
        userRepo.updateProfile(name)
            .andThen(Completable.merge(profileReqs))
            .doOnSubscribe { state = State.LOADING }
            .doOnError { state = State.LOADED }
            .doOnComplete {
                // Launched in GlobalScope rather than viewModelScope, so clearing this ViewModel
                // does not cancel chat creation.
                GlobalScope.launch { chat.create() }
                analytics.screen.registration.onRegisterSuccess()
            }
            .doOnApiException {
                // Only API errors reach this handler; the loading state is reset by doOnError
                // above for every failure.
                nameError.value = it.getErrorMessage()
            }
            .assign {
                offer(ProfileDetailsFragmentDirections.toHomeAfterLogin())
            }
            .add()
    }

    private fun getImageRequest(): Completable? {
        // Returns null when no image was chosen, so only name and language are sent.
        val uri = imageUri.value.takeIf { it != Uri.EMPTY } ?: return null
        return Single.just(uri)
            .map { it.toBase64(contentResolver) }
            .map { Profile.Edit.Picture(it) }
            .flatMapCompletable(userRepo::updateProfile)
    }

    fun onViewCreated() {
        analytics.screen.registration.onProfileSetup()
    }

    /**
     * Unrecognised codes keep the error already shown, for example a previous field_empty.
     */
    private fun CompoundErrorDescriptor.getErrorMessage() = when (errorCode) {
        "username_not_unique" -> R.string.username_not_unique
        else -> nameError.value
    }
}
