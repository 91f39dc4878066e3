/*
 * Decorates a toolbar by first delegating to the wrapped decorator, then subscribing to
 * ChatControl so each state change rebuilds the toolbar menu. onClear removes every listener that
 * earlier onDecorateToolbar calls registered.
 */
package cz.norsavo.brirarel.util.toolbar

import androidx.appcompat.widget.Toolbar
import com.brirarel.chat.domain.control.ChatControl
import com.brirarel.chat.domain.control.ChatControlState
import com.brirarel.chat.domain.observable.ObservableToken.OnChangedListener
import cz.norsavo.brirarel.R

internal class MessagesStateToolbarDecorator(private val source: ToolbarDecorator) : ToolbarDecorator {
    /**
     * Holds one listener per onDecorateToolbar call, so onClear can remove each one from
     * ChatControl.
     */
    private val listeners: MutableSet<OnChangedListener<ChatControlState>> = HashSet()

    override fun onDecorateToolbar(toolbar: Toolbar) {
        source.onDecorateToolbar(toolbar)

        val listener = OnChangedListener<ChatControlState> {
            updateMenu(toolbar, it)
        }
        listeners.add(listener)

        ChatControl.addListener(listener)
    }

    override fun onClear() {
        for (listener in listeners) {
            ChatControl.removeListener(listener)
        }
        listeners.clear()
    }

    private fun updateMenu(toolbar: Toolbar, state: ChatControlState) {
        toolbar.menu.clear()

        toolbar.inflateMenu(
            when {
                state.messageCount > 0 -> R.menu.menu_chat_active
                state.isAvailable -> R.menu.menu_chat
                else -> return
            }
        )
    }

}
