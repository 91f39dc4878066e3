// Stand-in for the unserved TagsEditText library (mabbas007.tagsedittext), written from the
// project's callers (layout activity_tag, ActivityTagBindingImpl, util/DataBindingAdaptersEditor,
// ui/tags/TagActivity): only the members they call.
package mabbas007.tagsedittext

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatAutoCompleteTextView

/**
 * A text field of tags: the words before the last space are the tags, the word after it is the one
 * being typed. Pressing done turns the typed word into a tag too.
 */
class TagsEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.autoCompleteTextViewStyle
) : AppCompatAutoCompleteTextView(context, attrs, defStyleAttr) {

    interface TagsEditListener {
        fun onTagsChanged(tags: Collection<String>)

        fun onEditingFinished()
    }

    private var listener: TagsEditListener? = null

    /**
     * The tags shown, in order.
     */
    var tags: List<String> = emptyList()
        private set

    init {
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable) {
                // The last word counts only once a separator follows it.
                val words = s.split(' ', '\n')
                update(words.dropLast(1).filter(String::isNotBlank))
            }
        })
        setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                val words = text.toString().split(' ', '\n').filter(String::isNotBlank)
                setTags(*words.toTypedArray())
                listener?.onEditingFinished()
                true
            } else false
        }
    }

    fun setTagsListener(listener: TagsEditListener?) {
        this.listener = listener
    }

    /**
     * Replaces the tags; the text becomes the tags followed by a space, ready for the next one.
     */
    fun setTags(vararg tags: String) {
        val value = tags.filter(String::isNotBlank)
        val text = value.joinToString(separator = " ", postfix = if (value.isEmpty()) "" else " ")
        setText(text)
        setSelection(text.length)
        update(value)
    }

    private fun update(value: List<String>) {
        if (value == tags) return
        tags = value
        listener?.onTagsChanged(value)
    }
}
