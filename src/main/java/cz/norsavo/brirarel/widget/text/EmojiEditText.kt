/*
 * An AppCompatEditText that routes its key listener and input connection through an EmojiCompat
 * EmojiEditTextHelper, so emoji typing and deletion go through that helper. The helper is built
 * lazily on first access. In init it takes the maximum emoji count from the XML attributes. After
 * that it wraps each non-null key listener and each input connection the view hands out.
 */
package cz.norsavo.brirarel.widget.text

import android.content.Context
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection

import androidx.appcompat.widget.AppCompatEditText
import androidx.emoji.widget.EditTextAttributeHelper
import androidx.emoji.widget.EmojiEditTextHelper

class EmojiEditText @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    private var emojiHelper: EmojiEditTextHelper? = null

    /**
     * Created on first read rather than in an initializer. The double check under the view's
     * monitor means concurrent first reads build only one helper.
     */
    private val editTextHelper: EmojiEditTextHelper
        get() {
            if (emojiHelper == null) {
                synchronized(this) {
                    if (emojiHelper == null) {
                        emojiHelper =
                            EmojiEditTextHelper(
                                this
                            )
                    }
                }
            }
            return emojiHelper as EmojiEditTextHelper
        }

    init {
        val editTextHelper = EditTextAttributeHelper(this, attrs, defStyleAttr, 0)
        // The local attribute helper shadows this property's name, so this. is needed to reach the
        // EmojiEditTextHelper. The attribute helper only supplies maxEmojiCount parsed from attrs.
        this.editTextHelper.setMaxEmojiCount(editTextHelper.maxEmojiCount)
        // Re-applies the listener the superclass already installed, so it passes through the
        // override below and gets wrapped.
        setKeyListener(super.getKeyListener())
    }

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val superInputConnection = super.onCreateInputConnection(outAttrs)
        return editTextHelper.onCreateInputConnection(superInputConnection, outAttrs)
    }

    override fun setKeyListener(keyListener: KeyListener?) {
        // A null listener stays null instead of being wrapped.
        val emojiKeyListener = keyListener?.let { editTextHelper.getKeyListener(keyListener) }

        super.setKeyListener(emojiKeyListener)
    }
}
