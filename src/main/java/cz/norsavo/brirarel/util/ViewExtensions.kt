package cz.norsavo.brirarel.util

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import cz.norsavo.brirarel.R

/**
 * Shows a snackbar over the activity's snackbar_target view, or over its whole content when the
 * layout has none. init runs before show, e.g. to add an action.
 */
fun Activity.snack(
    text: CharSequence,
    length: Int = Snackbar.LENGTH_LONG,
    init: Snackbar.() -> Unit = {}
) {
    val target = findViewById<View>(R.id.snackbar_target) ?: findViewById(android.R.id.content)
    Snackbar.make(target, text, length).apply(init).show()
}

fun Fragment.snack(@StringRes text: Int, length: Int = Snackbar.LENGTH_LONG) =
    requireActivity().snack(getText(text), length)

/**
 * A bottom sheet with a title, a subtitle and two buttons. Either button closes it; the positive
 * one runs positiveAction first.
 */
fun Context.showBottomDialog(
    title: String,
    subtitle: String,
    positiveText: String,
    negativeText: String,
    positiveAction: () -> Unit
) {
    val dialog = BottomSheetDialog(this)
    val view = LayoutInflater.from(this).inflate(R.layout.dialog_bottom, null)

    view.findViewById<TextView>(R.id.bottom_dialog_title).text = title
    view.findViewById<TextView>(R.id.bottom_dialog_subtitle).text = subtitle
    view.findViewById<TextView>(R.id.bottom_dialog_positive).apply {
        text = positiveText
        setOnClickListener {
            positiveAction()
            dialog.dismiss()
        }
    }
    view.findViewById<TextView>(R.id.bottom_dialog_negative).apply {
        text = negativeText
        setOnClickListener { dialog.dismiss() }
    }

    dialog.setContentView(view)
    dialog.show()
}

/**
 * Turns the first occurrence of each given string in the current text into a link in the accent
 * colour that calls its listener. A string the text does not contain is skipped.
 */
fun TextView.clickableLink(context: Context, vararg links: Pair<String, View.OnClickListener>) {
    val spannable = SpannableString(text)
    val color = ContextCompat.getColor(context, R.color.colorAccent)

    for ((link, listener) in links) {
        val start = spannable.indexOf(link)
        if (start < 0) continue
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = listener.onClick(widget)

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = color
            }
        }, start, start + link.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    text = spannable
    // Without it the spans are drawn but taps never reach them.
    movementMethod = LinkMovementMethod.getInstance()
}

/**
 * Follows a bottom sheet's slide offset (-1 hidden, 0 collapsed, 1 expanded): fully transparent
 * and gone at 0 or below, opaque at 1.
 */
fun View.setAlphaVisibility(slideOffset: Float) {
    alpha = slideOffset.coerceIn(0f, 1f)
    isVisible = slideOffset > 0f
}

fun AutoCompleteTextView.setDropDownVisible(visible: Boolean) {
    if (visible) showDropDown() else dismissDropDown()
}
