/*
 * Models the rows of a comment list as a sealed hierarchy in which each row reports the layout
 * resource that renders it. Original and Reply share Main, which cuts the comment text to a limit
 * set per type and keeps a bindable expanded flag. LoadMore and LoadMoreBack are rows that carry a
 * count and a flag for showing it. Main passes every Observable callback on to a single delegate.
 */
package cz.norsavo.brirarel.model.presentation

import android.text.SpannableStringBuilder
import android.text.SpannedString

import androidx.databinding.Bindable
import androidx.databinding.Observable

import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.grimoire.transfusion.Observer
import com.rallemex.grimoire.transfusion.observable

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.Comment

sealed class CommentItem : GenericAdapter.ViewTyped {

    data class Original(
            override val comment: Comment,
            override val commentText: CharSequence
    ) : Main() {
        override val maxLength = 244

        init {
            // The texts match in length only when nothing was cut, so short comments start
            // expanded: 100 chars gives 100 == 100, while 300 chars gives 245 (244 plus the
            // ellipsis). maxLength is set above this block, so it already holds 244 here.
            isExpanded = commentText.length == commentTextShort.length
        }
    }

    data class Reply(
            val parent: Comment,
            override val comment: Comment,
            override val commentText: CharSequence
    ) : Main() {
        /**
         * Replies are cut sooner than top-level comments, which use 244.
         */
        override val maxLength = 137

        init {
            isExpanded = commentText.length == commentTextShort.length
        }

        /**
         * Only replies report an original poster, taken from the comment itself; Original keeps
         * the null default.
         */
        override val originalPoster: Author?
            get() = comment.op
    }

    sealed class Main : CommentItem(), Observer {
        // 12 is the data-binding field id of isExpanded
        @get:Bindable
        var isExpanded by observable(false, 12)

        abstract val comment: Comment
        abstract val commentText: CharSequence
        abstract val maxLength: Int

        open val originalPoster: Author? = null

        /**
         * Keeps the first maxLength chars and adds an ellipsis only when more remain, so a cut
         * text has maxLength + 1 chars. The result is rebuilt on every read and wrapped as an
         * immutable SpannedString.
         */
        val commentTextShort: CharSequence
            get() = SpannableStringBuilder().apply {
                append(commentText.take(maxLength))

                if (commentText.length > maxLength) {
                    append('\u2026')
                }
            }.let(::SpannedString)

        val isReply: Boolean get() = this is Reply

        override val identifier: Long
            get() = comment.id

        /**
         * Final, so Original and Reply always share this one layout.
         */
        final override val viewType: Int
            get() = R.layout.item_comment_main

        override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) =
                observerDelegate.addOnPropertyChangedCallback(callback)

        override fun clear() = observerDelegate.clear()

        override fun notifyChange(sender: Observable) = observerDelegate.notifyChange(sender)

        override fun notifyPropertyChanged(sender: Observable, fieldId: Int) =
                observerDelegate.notifyPropertyChanged(sender, fieldId)

        override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) =
                observerDelegate.removeOnPropertyChangedCallback(callback)

        private val observerDelegate = Observer.default
    }

    data class LoadMore(
            val count: Int,
            val direction: Direction,
            val parent: Comment,
            val showCount: Boolean
    ) : CommentItem() {
        override val viewType: Int
            get() = R.layout.item_comment_load
    }

    data class LoadMoreBack(
            val count: Int,
            val showCount: Boolean
    ) : CommentItem() {
        override val viewType: Int
            get() = R.layout.item_comment_load_back
    }
}
