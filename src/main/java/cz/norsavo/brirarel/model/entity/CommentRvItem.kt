/*
 * Wraps a Comment as a list item bound to the item_comment layout. Identity and content
 * comparisons are passed on to the Comment's sameAs and contentSameAs.
 */
package cz.norsavo.brirarel.model.entity

import com.rallemex.teanity.databinding.ComparableRvItem
import cz.norsavo.brirarel.R

class CommentRvItem(val item: Comment) : ComparableRvItem<CommentRvItem>() {
    override val layoutRes: Int
        get() = R.layout.item_comment

    override fun itemSameAs(other: CommentRvItem): Boolean {
        return item.sameAs(other.item)
    }

    override fun contentSameAs(other: CommentRvItem): Boolean {
        return item.contentSameAs(other.item)
    }

}
