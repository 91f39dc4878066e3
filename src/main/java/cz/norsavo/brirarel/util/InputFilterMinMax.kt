package cz.norsavo.brirarel.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts typed or pasted text only when the resulting text is a whole number from min to max.
 * Deleting is never blocked, since a rejected deletion still replaces its range with "".
 */
class InputFilterMinMax(private val min: Int, private val max: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = dest.replaceRange(dstart, dend, source.subSequence(start, end)).toString()
        // null keeps the edit, "" drops it.
        return if (result.toIntOrNull() in min..max) null else ""
    }
}
