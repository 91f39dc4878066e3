package cz.norsavo.brirarel.ui.developer

import androidx.databinding.Bindable
import com.brirarel.arch.BaseViewModel
import com.rallemex.grimoire.transfusion.observable
import cz.norsavo.brirarel.domain.config.ConfigFeature

/**
 * Each toggle writes straight back to config on every change.
 */
class DeveloperViewModel(
    private val config: ConfigFeature
) : BaseViewModel() {

    // 5 is the data binding field id notified on change
    @get:Bindable
    var isChatFlowComplete by observable(
        config.hasSeenChat() && config.hasSeenChatConversations(), 5
    ) { onChatStateChanged() }

    // 3 is the data binding field id notified on change
    @get:Bindable
    var isBookmarkFlowComplete by observable(
        config.hasSeenBookmarks(), 3
    ) { onBookmarkStateChanged() }

    /**
     * Chat counts as complete only when both flags are set. Writing the one value back keeps both
     * flags equal.
     */
    private fun onChatStateChanged() {
        config.setSeenChat(isChatFlowComplete)
        config.setSeenChatConversations(isChatFlowComplete)
    }

    private fun onBookmarkStateChanged() {
        config.setSeenBookmarks(isBookmarkFlowComplete)
    }

}
