/*
 * Sets up a chat toolbar by wrapping the no-op decorator in the messages-state decorator and
 * decorating the toolbar with it. It also ties the decorator's cleanup to the owner's lifecycle.
 */
package cz.norsavo.brirarel.util.toolbar

import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent

object ChatToolbarComposer {
    fun composeChat(toolbar: Toolbar, lifecycleOwner: LifecycleOwner) {
        var decorator = ToolbarDecorator.default()
        decorator = MessagesStateToolbarDecorator(decorator)
        lifecycleOwner.lifecycle.addObserver(ClearObserver(decorator))

        decorator.onDecorateToolbar(toolbar)
    }

    /**
     * Holds the decorator until ON_DESTROY, when onClear unsubscribes the ChatControl listeners it
     * added.
     */
    class ClearObserver(private val decorator: ToolbarDecorator) : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            decorator.onClear()
        }
    }
}
