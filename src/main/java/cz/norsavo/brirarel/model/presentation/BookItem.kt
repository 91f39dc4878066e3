/*
 * Defines the rows of a book detail screen as a sealed hierarchy under BaseDetailItem, so one
 * adapter can render a list of them. Each row pairs its data with a fixed layout through viewType.
 * Rows that carry data are data classes compared by value, while rows without data are singletons
 * compared by identity. Rows that react to the user expose a nested Action callback interface for
 * the host to implement.
 */
package cz.norsavo.brirarel.model.presentation

import android.content.res.Resources
import androidx.annotation.LayoutRes
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.util.isMe
import java.util.Date

sealed class BookItem : BaseDetailItem() {

    data class Preview(
        val coverUrl: String,
        val pdfUrl: String
    ) : BookItem() {

        @get:LayoutRes
        override val viewType get() = R.layout.item_detail_book_preview

        interface Action {
            fun onPreviewClick()
        }
    }

    data class About(
        val title: String,
        val aboutBook: String,
        val aboutAuthor: String,
        val size: String,
        val binding: String,
        val pageCount: String,
        val illustration: Boolean,
        val color: Boolean,
        val finish: String
    ) : BookItem() {

        @get:LayoutRes
        override val viewType get() = R.layout.item_detail_book_about
    }

    data class ManageBuy(
        val price: String,
        val manageUrl: String,
        val buyUrl: String,
        val authorId: Long
    ) : BookItem() {

        /**
         * Computed once when the item is built. Being outside the constructor, it is not part of
         * data class equality, but it follows from authorId, which is.
         */
        val isMyBook: Boolean = authorId.isMe()

        @get:LayoutRes
        override val viewType get() = R.layout.item_detail_book_manage_buy

        interface Action {
            fun onManageBuyClick()
        }
    }

    object Actions : BookItem() {

        /**
         * Identity equality with a constant hash means the single instance equals only itself.
         */
        override fun equals(other: Any?) = other === this

        @get:LayoutRes
        override val viewType get() = R.layout.item_detail_book_actions

        override fun hashCode() = 0

        interface Action {
            fun onShareClick()
        }
    }

    data class Author(
        override val imageUrl: String,
        override val name: CharSequence,
        override val date: Date,
        override val parentHasMargin: Boolean = false
    ) : BookItem(),
        BaseDetailItem.Author

    data class Spacer(
        override val sizeRes: Int
    ) : BookItem(),
        BaseDetailItem.Spacer

    object Divider : BookItem(),
        BaseDetailItem.Divider {

        override fun equals(other: Any?) = other === this

        override fun hashCode() = 0
    }
}
