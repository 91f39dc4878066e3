/*
 * An AppCompatTextView whose links are clickable and whose input filters and all-caps setting go
 * through an EmojiCompat EmojiTextViewHelper. The helper is created lazily on first use and
 * installs its transformation method once. Filter and caps changes are forwarded to that instance.
 */
package cz.norsavo.brirarel.widget.text

import android.content.Context
import android.text.InputFilter
import android.text.method.LinkMovementMethod
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.emoji.widget.EmojiTextViewHelper

class LinkEmojiTextView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var emojiHelper: EmojiTextViewHelper? = null

    private val textHelper: EmojiTextViewHelper
        get() {
            if (emojiHelper == null) {
                synchronized(this) {
                    if (emojiHelper == null) {
                        emojiHelper =
                            EmojiTextViewHelper(
                                this
                            )
                        emojiHelper!!.updateTransformationMethod()
                    }
                }
            }
            return emojiHelper!!
        }

    init {
        // LinkMovementMethod lets taps on link spans in the text reach their click handlers.
        linksClickable = true
        movementMethod = LinkMovementMethod.getInstance()
    }

    override fun setFilters(filters: Array<InputFilter>) {
        super.setFilters(textHelper.getFilters(filters))
    }

    override fun setAllCaps(allCaps: Boolean) {
        super.setAllCaps(allCaps)
        // The base view is updated first, then the helper, so both hold the same caps setting.
        textHelper.setAllCaps(allCaps)
    }
}
