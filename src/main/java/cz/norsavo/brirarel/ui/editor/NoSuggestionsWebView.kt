/*
 * Adjusts the input settings a WebView gives the keyboard so that text entry carries no variation
 * flags, except on a Samsung keyboard on Android S_V2 or newer, where input is marked as a visible
 * password. Each time a keyboard connects, onCreateInputConnection reads the active keyboard id,
 * edits outAttrs after WebView has filled them, and calls the listener set through
 * setOnSamsungKeyboardListener only when the Samsung branch runs.
 */
package cz.norsavo.brirarel.ui.editor

import android.content.Context
import android.os.Build
import android.text.InputType
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView

class NoSuggestionsWebView : WebView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr)

    /**
     * Stays null until setOnSamsungKeyboardListener is called and is invoked once per connection
     * created on the Samsung branch.
     */
    private var onSamsungKeyboardListener: (() -> Unit)? = null

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        var isSamsung = false

        // The id of the active keyboard is only reachable through a hidden field
        try {
            // Any failure here, such as the field being absent or not readable, is caught below
            // and leaves isSamsung false, so the generic branch runs.
            val field = manager.javaClass.getDeclaredField("mCurId")
            field.isAccessible = true
            val value = field.get(manager) as? String
            isSamsung = value?.contains("samsung", ignoreCase = true) ?: false
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // super has to run first because it fills outAttrs, and the flag edits below overwrite
        // what WebView set there.
        val ic = super.onCreateInputConnection(outAttrs)
        if (isSamsung && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S_V2) {
            // Samsung keyboards keep suggesting unless the field looks like a visible password
            outAttrs.inputType = outAttrs.inputType and InputType.TYPE_MASK_VARIATION.inv()
            outAttrs.inputType = outAttrs.inputType or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

            onSamsungKeyboardListener?.invoke()
        } else {
            outAttrs.inputType = outAttrs.inputType and InputType.TYPE_MASK_VARIATION.inv()
        }

        return ic
    }

    fun setOnSamsungKeyboardListener(listener: () -> Unit) {
        onSamsungKeyboardListener = listener
    }

}
