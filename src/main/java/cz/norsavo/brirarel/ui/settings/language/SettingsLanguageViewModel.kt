/*
 * Loads the language list and the user's profile together and marks the item whose id equals the
 * profile's languageId. It publishes one LanguageRvItem per language through items. The selection
 * mark, language and wasSave change only after the server accepts a new choice, so the list keeps
 * showing the stored language when saving fails.
 */
package cz.norsavo.brirarel.ui.settings.language

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.Language
import cz.norsavo.brirarel.model.LanguageRvItem
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import io.reactivex.Single
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Lists the server's languages with the user's own marked; picking another saves it as the user's
 * language at once.
 */
class SettingsLanguageViewModel(
    private val miscellaneousRepository: MiscRepository,
    private val userRepository: UserRepository,
    private val tracker: ApplicationAnalytics
) : BaseViewModel(), IFailure {

    private val _items = MutableStateFlow(emptyList<LanguageRvItem>())
    val items: StateFlow<List<LanguageRvItem>> get() = _items.asStateFlow()

    /** Whether a language was saved on this screen (reported when leaving it). */
    var wasSave = false
        private set

    /** The user's language, as loaded or as last saved. */
    var language: Language? = null
        private set

    init {
        fetchLanguages()
    }

    /**
     * Retrying repeats both requests, not only the one that failed.
     */
    override fun retryLoading() = fetchLanguages()

    private fun fetchLanguages() {
        // zip waits for both requests, and if either one fails, neither items nor language change.
        // Example: languages with ids 1, 2 and 3 and a profile languageId of 2 give three items
        // with only the second one selected.
        Single.zip(
            miscellaneousRepository.fetchLanguages().map { it.languages },
            userRepository.fetchProfile().map { it.languageId }
        ) { languages, selectedId -> languages to selectedId }
            .applyViewModel(this)
            .assign { (languages, selectedId) ->
                language = languages.firstOrNull { it.id == selectedId }
                _items.value = languages.map { language ->
                    LanguageRvItem(language).also { it.isSelected.value = language.id == selectedId }
                }
            }
            .add()
    }

    fun onLanguageSelected(item: LanguageRvItem?) {
        // A null item or the item already marked is ignored, so tapping the current language sends
        // no request.
        if (item == null || item.isSelected.value) return
        // Ignores taps while a save is still running.
        distinctDisposable("save") {
            userRepository.updateProfile(Profile.Edit.Language(item.item.id))
                .assign(onError = { offer(SnackbarEvent(R.string.saving_failed)) }) {
                    // The comparison is by identity: exactly the tapped item becomes selected, and
                    // every other item in the current list is cleared.
                    _items.value.forEach { it.isSelected.value = it === item }
                    language = item.item
                    wasSave = true
                }
        }
    }
}
