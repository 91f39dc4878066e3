/*
 * Backs the account-management settings screen: click handlers offer navigation directions or a
 * dialog command, most of them after logging an analytics event. Chat visibility starts false and
 * turns on once chat has initialised, unless the unsubscribed config is on.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount

import androidx.databinding.Bindable
import androidx.lifecycle.viewModelScope
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.UnsubscribedScreenSource
import com.brirarel.arch.BaseViewModel
import com.brirarel.chat.domain.control.ChatControl
import com.rallemex.grimoire.transfusion.observable
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.util.assign
import kotlinx.coroutines.launch

class SettingsManageAccountViewModel(
    private val configFeature: ConfigFeature,
    private val appAnalytics: ApplicationAnalytics,
    private val userRepository: UserRepository,
) : BaseViewModel() {

    /**
     * The setter notifies the chatVisible binding id, so the layout shows the chat entry as soon
     * as the coroutine below sets this to true.
     */
    @get:Bindable
    var isChatVisible by observable(false, BR.chatVisible)

    init {
        state = State.LOADED
        // With the unsubscribed flag on, chat stays hidden; otherwise it is shown only after chat
        // init finishes, and the wait ends with viewModelScope if the screen is cleared first.
        if (!configFeature.shouldShowUnsubscribed()) {
            viewModelScope.launch {
                ChatControl.awaitChatInit()
                isChatVisible = true
            }
        }
    }

    fun passwordClicked() {
        offer(SettingsManageAccountFragmentDirections.toPassword())
    }

    fun deleteClicked() {
        offer(SettingsManageAccountFragmentDirections.toDeleteAccount())
    }

    fun navigateToBusinessSettings() {
        appAnalytics.screen.settings.onBusinessSettings()
        offer(SettingsManageAccountFragmentDirections.toBusinessSettings())
    }

    fun pushNotificationsClicked() {
        // Users with the unsubscribed flag on are sent to that screen with Settings as the source,
        // and no notification analytics event is logged.
        if (configFeature.shouldShowUnsubscribed()) {
            offer(
                SettingsManageAccountFragmentDirections.toUnsubscribed(
                    UnsubscribedScreenSource.Settings
                )
            )
            return
        }

        appAnalytics.screen.settings.onNotificationsSettings()
        offer(SettingsManageAccountFragmentDirections.toPushNotificationsSettings())
    }

    fun languageClicked() {
        appAnalytics.screen.settings.onLanguageSettings()
        offer(SettingsManageAccountFragmentDirections.toLanguage())
    }

    /**
     * Nothing is exported here: the fragment's dialog calls requestPoemDownload only if the user
     * confirms.
     */
    fun requestPoemClicked() {
        offer(SettingsManageAccountFragment.ShowRequestPoemsDialog())
    }

    fun navigateToMessages() {
        appAnalytics.screen.settings.onMessageSettings()
        offer(SettingsManageAccountFragmentDirections.toChat())
    }

    /**
     * Success and failure each offer a snackbar with their own string, and the result of assign is
     * passed to add.
     */
    fun requestPoemDownload() {
        add(
            userRepository.requestExportPoems()
                .assign(onComplete = {
                    offer(SnackbarEvent(R.string.settings_download_poems_success))
                }, onError = {
                    offer(SnackbarEvent(R.string.generic_loading_failed))
                })
        )
    }
}
