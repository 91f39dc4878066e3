/*
 * Holds the agreement form state: pen name, three acceptance flags, the selected language and a
 * name error. When the view model is created, it loads the language list and the profile name in
 * parallel. On start, it sends the name first and then the terms and language updates together.
 * Success publishes the fragment's navigate-home event. The retry logic decides from the language
 * list whether to reload or resubmit.
 */
package cz.norsavo.brirarel.ui.login.agreement

import android.content.res.Resources
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import com.rallemex.teanity.util.KObservableField
import com.rallemex.teanity.viewmodel.LoadingViewModel
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.data.repository.MiscRepository
import cz.norsavo.brirarel.data.repository.UserRepository
import cz.norsavo.brirarel.model.entity.Language
import cz.norsavo.brirarel.model.entity.Profile
import cz.norsavo.brirarel.model.error.CompoundErrorDescriptor
import cz.norsavo.brirarel.model.viewmodel.IFailure
import cz.norsavo.brirarel.model.viewmodel.BrirarelViewModel
import cz.norsavo.brirarel.ui.events.OpenLinkEvent
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import cz.norsavo.brirarel.util.doOnSuccessUi
import io.reactivex.Completable
import me.tatarka.bindingcollectionadapter2.ItemBinding

class LoginAgreementViewModel(
    private val userRepo: UserRepository,
    private val miscRepository: MiscRepository,
    private val resources: Resources
) : BrirarelViewModel(), IFailure {

    /**
     * Prefilled from the fetched profile name and sent as the name edit on start.
     */
    val penName = KObservableField("")

    val isAgeAccepted = ObservableBoolean(false)
    val isTOUAccepted = ObservableBoolean(false)
    val isPPAccepted = ObservableBoolean(false)

    /**
     * Index into languages. For example, 2 sends languages[2].id, so the list must be loaded and
     * the index in range before start.
     */
    val selectedLangPosition = ObservableInt(0)
    val languages: ObservableList<Language> = ObservableArrayList()

    /**
     * Set from an API error on submit; an empty string means no message.
     */
    val nameError = KObservableField("")

    // generated data binding variable ids for the item and the view model extra
    val spinnerBinding = ItemBinding.of<String>(4, R.layout.item_language)
        .bindExtra(11, this)

    /**
     * Loads once for each view model instance.
     */
    init {
        fetchInitial()
    }

    /**
     * Only "username_not_unique" has a message; every other code yields an empty string.
     */
    private fun CompoundErrorDescriptor.getErrorMessage(): String = when (errorCode) {
        "username_not_unique" -> resources.getString(R.string.username_not_unique)
        else -> ""
    }

    fun onTOUClicked() {
        publish(OpenLinkEvent(Constants.WEB_URL + "tos"))
    }

    fun onPPClicked() {
        publish(OpenLinkEvent(Constants.WEB_URL + "privacy"))
    }

    override fun retryLoading() {
        // An empty list means the initial load failed, so it is fetched again; otherwise the
        // submit is retried.
        if (languages.isEmpty())
            fetchInitial()
        else
            onStartClicked()
    }

    /**
     * merge runs both requests at once and fails as soon as either one fails.
     */
    private fun fetchInitial() = Completable
        .merge(
            listOf(
                miscRepository.fetchLanguages()
                    .applyViewModel(this)
                    .map { it.languages }
                    .doOnSuccessUi {
                        // Clearing first keeps a repeated fetch from duplicating entries.
                        languages.clear()
                        languages.addAll(it)
                    }
                    .toCompletable(),
                userRepo.fetchProfile()
                    .map { it.name }
                    .doOnSuccessUi { penName.value = it }
                    .toCompletable()
            )
        )
        .applyViewModel(this)
        .assign()
        .add()

    fun onStartClicked() {
        val terms = Profile.Edit.Terms(true)
        val language = Profile.Edit.Language(languages[selectedLangPosition.get()].id)
        val name = Profile.Edit.Name(penName.value)
        val requests = listOf(userRepo.updateProfile(terms), userRepo.updateProfile(language))
        // The name goes first, so a rejected name stops the chain before the terms and language
        // updates are sent. On error the state returns to LOADED and the error code becomes
        // nameError.
        userRepo.updateProfile(name)
            .andThen(Completable.merge(requests))
            .doOnSubscribe { state = LoadingViewModel.State.LOADING }
            .doOnError { state = LoadingViewModel.State.LOADED }
            .doOnApiException { nameError.value = it.getErrorMessage() }
            .assign(onComplete = { publish(LoginAgreementFragment.Events.NAVIGATE_HOME) })
            .add()
    }

}
