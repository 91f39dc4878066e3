/*
 * View event wrapping one JsFunction, and every construction logs that function at verbose level
 * through Timber.
 */
package cz.norsavo.brirarel.ui.events

import com.rallemex.teanity.viewevents.ViewEvent
import cz.norsavo.brirarel.ui.editor.JsFunction
import timber.log.Timber

data class WebViewEvent(
    val function: JsFunction
) : ViewEvent() {
    init {
        Timber.v("Created event with function: $function")
    }
}
