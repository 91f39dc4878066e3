package cz.norsavo.brirarel.util

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import androidx.core.text.HtmlCompat

/**
 * Unknown tags are dropped and their text kept (TagHandler).
 */
fun String.htmlToSpanned(): Spanned =
    HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY, null, TagHandler)

/**
 * text with the first occurrence of bold in bold face; null when text does not contain bold.
 */
fun getBoldText(text: String, bold: String): CharSequence? {
    val start = text.indexOf(bold).takeIf { it >= 0 } ?: return null
    return SpannableString(text).apply {
        setSpan(StyleSpan(Typeface.BOLD), start, start + bold.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}

/**
 * At most length characters, then "…" when something was cut: "Morning song" with 7 gives
 * "Morning…".
 */
fun String.takeEllipsis(length: Int): String =
    if (this.length > length) take(length) + "…" else this
