/*
 * The contract for toolbar decorators: onDecorateToolbar sets up a toolbar and onClear releases
 * what that set up. default() supplies the no-op one.
 */
package cz.norsavo.brirarel.util.toolbar

import androidx.appcompat.widget.Toolbar

interface ToolbarDecorator {
    fun onDecorateToolbar(toolbar: Toolbar)
    fun onClear()

    companion object {
        fun default(): ToolbarDecorator = NoopToolbarDecorator()
    }
}
