/*
 * Holds the chat profile visibility choice for data binding and saves each change. Toggling
 * enabled rewrites selected to Friends or Disabled, which fires onSelectionChanged. That method
 * saves the privacy, then stops or creates the chat. Starting a new save cancels any earlier one
 * still running.
 */
package cz.norsavo.brirarel.ui.settings.chat

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.brirarel.arch.BaseViewModel
import com.brirarel.chat.data.ChatPreferences
import com.brirarel.chat.domain.manager.ChatManager
import com.brirarel.chat.model.ProfileVisibility
import com.rallemex.grimoire.transfusion.observable
import cz.norsavo.brirarel.domain.repository.ChatRepository
import cz.norsavo.brirarel.model.ChatPrivacy
import cz.norsavo.brirarel.model.ModelProfileVisibility
import cz.norsavo.brirarel.util.exhausive
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SettingsChatViewModel(
    private val chat: ChatManager,
    private val repo: ChatRepository,
    prefs: ChatPreferences,
) : BaseViewModel() {

    /**
     * Every visibility value, in declaration order, offered as the choices.
     */
    val items = ModelProfileVisibility.values().toList()

    // 28 and 11 are the generated data binding field ids of these properties
    @get:Bindable
    var selected: ModelProfileVisibility by observable(
        ModelProfileVisibility(prefs.visibility),
        28,
        doOnChange = {
            onSelectionChanged()
        }
    )

    /**
     * Starts true when the stored visibility compares above Disabled.
     */
    @get:Bindable
    var enabled: Boolean by observable(
        prefs.visibility > ProfileVisibility.Disabled,
        11,
        doOnChange = {
            selected = when (it) {
                true -> ModelProfileVisibility.Friends
                false -> ModelProfileVisibility.Disabled
            }
        }
    )

    private var job: Job? = null
        set(value) {
            // Cancels the previous save before storing the new one, so an older save is cancelled
            // when a newer one starts.
            field?.cancel()
            field = value
        }

    init {
        // Marked loaded at once, since the initial values come straight from prefs.
        state = BaseViewModel.State.LOADED
    }

    // Saves the chosen visibility, then stops the chat or creates it accordingly
    private fun onSelectionChanged() {
        job = viewModelScope.launch {
            repo.updatePrivacy(ChatPrivacy(selected))
            when (selected) {
                ModelProfileVisibility.Disabled -> {
                    repo.onStop()
                }

                ModelProfileVisibility.Open, ModelProfileVisibility.Friends -> {
                    chat.create()
                    // Gives this branch a Unit value for exhausive().
                    Unit
                }
            }.exhausive()
        }
    }

}
