/*
 * Shows a snackbar whose message is one or more text pieces joined by newlines, with an optional
 * action button. Every secondary constructor and factory wraps its input into a list of TextWand
 * and passes it to the primary constructor. The text is resolved against the activity's resources
 * only when invoke runs.
 */
package cz.norsavo.brirarel.ui.events

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.ComponentActivity
import androidx.annotation.StringRes
import com.google.android.material.snackbar.Snackbar
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InActivity
import com.rallemex.grimoire.wand.TextWand
import com.rallemex.grimoire.wand.asText
import cz.norsavo.brirarel.util.snack

class SnackbarEvent(
    private val text: List<TextWand> = emptyList(),
    private val length: Int = Snackbar.LENGTH_LONG,
    private val actionText: Int = -1,
    private val actionListener: View.OnClickListener? = null
) : Cell(), InActivity {

    companion object {
        /**
         * Each CharSequence becomes a TextWand through asText, so ["Saved", "Retry later"] shows
         * as two lines.
         */
        fun fromStrings(
            text: List<CharSequence>,
            length: Int = Snackbar.LENGTH_LONG,
            actionText: Int = -1,
            actionListener: View.OnClickListener? = null
        ) = SnackbarEvent(text.map { it.asText() }, length, actionText, actionListener)

        /**
         * Each Int is treated as a string resource id through asText and resolved when the event
         * is invoked.
         */
        fun fromResources(
            text: List<Int>,
            length: Int = Snackbar.LENGTH_LONG,
            actionText: Int = -1,
            actionListener: View.OnClickListener? = null
        ) = SnackbarEvent(text.map { it.asText() }, length, actionText, actionListener)
    }

    constructor(
        text: TextWand,
        length: Int = Snackbar.LENGTH_LONG,
        actionText: Int = -1,
        actionListener: View.OnClickListener? = null
    ) : this(listOf(text), length, actionText, actionListener)

    constructor(
        text: CharSequence,
        length: Int = Snackbar.LENGTH_LONG,
        actionText: Int = -1,
        actionListener: View.OnClickListener? = null
    ) : this(listOf(text.asText()), length, actionText, actionListener)

    @SuppressLint("WrongConstant")
    constructor(
        @StringRes text: Int,
        length: Int = Snackbar.LENGTH_LONG,
        actionText: Int = -1,
        actionListener: View.OnClickListener? = null
    ) : this(listOf(text.asText()), length, actionText, actionListener)


    override fun invoke(activity: ComponentActivity) = activity.snack(
        text.joinToString("\n") { it.getText(activity.resources) },
        length = length
    ) {
        // actionListener may still be null, so the action button can appear without a listener.
        if (actionText != -1) setAction(actionText, actionListener)
    }
}
