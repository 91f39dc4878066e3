/*
 * Wraps a poem for an item_edit list row, with an offline flag and an optional pending-draft
 * payload whose error is exposed. Only the nested Poem and Draft subclasses can construct it,
 * since the base constructor is private.
 */
package cz.norsavo.brirarel.model.entity

import com.rallemex.teanity.databinding.ComparableRvItem
import cz.norsavo.brirarel.R

abstract class EditRvItem private constructor(val item: cz.norsavo.brirarel.model.entity.Poem, val isOffline: Boolean = false, private val payload: PendingDraft? = null) : ComparableRvItem<EditRvItem>() {
    override val layoutRes = R.layout.item_edit

    val error
        get() = payload?.error.orEmpty()

    override fun itemSameAs(other: EditRvItem) = item.id == other.item.id
    /**
     * isOffline and the payload are not compared, so items that differ only in those report equal
     * content.
     */
    override fun contentSameAs(other: EditRvItem): Boolean {
        return item.title == other.item.title &&
                item.text == other.item.text &&
                item.publishDate == other.item.publishDate &&
                item.lastChangedDate == other.item.lastChangedDate
    }

    class Poem(item: cz.norsavo.brirarel.model.entity.Poem.Published, isOffline: Boolean = false, payload: PendingDraft? = null) : EditRvItem(item, isOffline, payload)
    class Draft(item: cz.norsavo.brirarel.model.entity.Poem.Published, isOffline: Boolean = false, payload: PendingDraft? = null) : EditRvItem(item, isOffline, payload)
}
