/*
 * A decorator that does nothing on either call; it is the default base that other decorators wrap.
 */
package cz.norsavo.brirarel.util.toolbar

import androidx.appcompat.widget.Toolbar

internal class NoopToolbarDecorator : ToolbarDecorator {
    override fun onDecorateToolbar(toolbar: Toolbar) {
    }

    override fun onClear() {
    }
}
