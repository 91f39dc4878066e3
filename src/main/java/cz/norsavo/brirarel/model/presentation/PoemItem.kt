/*
 * Models the rows of a poem detail screen as a closed set of subtypes. The title, content and
 * actions rows each report a layout resource id as their viewType. The author, spacer and divider
 * rows also implement the matching BaseDetailItem interfaces.
 */
package cz.norsavo.brirarel.model.presentation

import android.content.res.Resources
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.model.TextAlign
import java.util.Date

sealed class PoemItem : BaseDetailItem() {

    data class Title(val textAlign: TextAlign, val text: CharSequence) : PoemItem() {
        /**
         * The layout resource id doubles as the view type, so each row kind maps to one layout.
         */
        override val viewType: Int
            get() = R.layout.item_detail_poem_title
    }

    data class Content(val textAlign: TextAlign, val text: CharSequence) : PoemItem() {
        override val viewType: Int
            get() = R.layout.item_detail_poem_content
    }

    data class Actions(
        val isLiked: Boolean,
        val likeCount: String,
        val isBookmarked: Boolean,
        val commentCount: String
    ) : PoemItem() {
        override val viewType: Int
            get() = R.layout.item_detail_poem_actions
    }

    data class Author(
        override val imageUrl: String,
        override val name: CharSequence,
        override val date: Date,
        override val parentHasMargin: Boolean = true
    ) : PoemItem(), BaseDetailItem.Author

    data class Spacer(override val sizeRes: Int) : PoemItem(), BaseDetailItem.Spacer

    object Divider : PoemItem(), BaseDetailItem.Divider {
        /**
         * Divider is a single object, so identity equality holds and a constant hash code stays
         * consistent with it.
         */
        override fun equals(other: Any?): Boolean = other === this

        override fun hashCode(): Int = 0
    }
}
