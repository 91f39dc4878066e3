@file:JvmName("DataBindingAdaptersKt")
@file:JvmMultifileClass

package cz.norsavo.brirarel.util

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import cz.norsavo.brirarel.ui.editor.EditorViewModel
import cz.norsavo.brirarel.ui.editor.NoSuggestionsWebView
import mabbas007.tagsedittext.TagsEditText

/*
 * The part of DataBindingAdaptersKt for the editor (NoSuggestionsWebView, EditorViewModel) and
 * the tags screen (TagsEditText).
 */

@InverseBindingAdapter(attribute = "tags", event = "tagsAttrChanged")
fun TagsEditText.getTags(): List<String> = tags

/**
 * Only a list that differs from the shown tags is set, so the inverse update does not loop.
 */
@BindingAdapter("tags")
fun TagsEditText.setTags(tags: List<String>?) {
    val value = tags ?: emptyList()
    if (value != this.tags) setTags(*value.toTypedArray())
}

@BindingAdapter("tagsAttrChanged")
fun TagsEditText.setTagsChangedListener(attrChanged: InverseBindingListener) {
    setTagsListener(object : TagsEditText.TagsEditListener {
        override fun onTagsChanged(tags: Collection<String>) = attrChanged.onChange()

        override fun onEditingFinished() {}
    })
}

/**
 * Each listener gets the whole text: before a change, as it changes and after it; null ones are
 * skipped.
 */
@BindingAdapter(value = ["onTextChanged", "beforeTextChanged", "afterTextChanged"], requireAll = false)
fun TagsEditText.setTextChangedListener(
    onChanged: OnStringListener?,
    beforeChanged: OnStringListener?,
    afterChanged: OnStringListener?
) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            beforeChanged?.onChanged(s.toString())
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            onChanged?.onChanged(s.toString())
        }

        override fun afterTextChanged(s: Editable) {
            afterChanged?.onChanged(s.toString())
        }
    })
}

/**
 * Every touch start calls the listener; the page still gets the touch.
 */
@SuppressLint("ClickableViewAccessibility")
@BindingAdapter("onTouch")
fun NoSuggestionsWebView.setOnTouchListener(listener: () -> Unit) {
    setOnTouchListener { _, event ->
        if (event.action == MotionEvent.ACTION_DOWN) listener()
        false
    }
}

/**
 * Loads the page from the app's assets at path, after dataAdjust has filled in its template, with
 * baseUrl resolving its relative links. The view model is the page's JavaScript interface
 * ("Android"), and loading progress goes to progress.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
@BindingAdapter(
    value = ["url", "onProgressChanged", "javascriptInterface", "onDataAdjust", "baseUrl"],
    requireAll = true
)
fun NoSuggestionsWebView.setUrl(
    path: String,
    progress: OnProgressChangedListener,
    viewModel: EditorViewModel,
    dataAdjust: OnDataAdjustListener,
    baseUrl: String
) {
    settings.javaScriptEnabled = true
    addJavascriptInterface(viewModel, "Android")
    webChromeClient = object : WebChromeClient() {
        override fun onProgressChanged(view: WebView, newProgress: Int) =
            progress.onProgressChanged(newProgress)
    }

    val page = context.assets.open(path).bufferedReader().use { it.readText() }
    loadDataWithBaseURL(baseUrl, dataAdjust.onDataAdjust(page), "text/html", "UTF-8", null)
}
