package cz.norsavo.brirarel.ui.editor

/**
 * A call into the editor page's script. The page's result, once unquoted, is handed to callback;
 * a call without a callback ignores its result.
 */
data class JsFunction(
    val function: String,
    val callback: ((String) -> Unit)? = null
) {
    fun propagate(value: String) {
        callback?.invoke(value)
    }
}
