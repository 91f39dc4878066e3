/*
 * Wraps one tag string as a list row shown with the item_tag layout, using the tag text itself as
 * its identity.
 */
package cz.norsavo.brirarel.model

import androidx.databinding.ViewDataBinding
import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.R

data class TagRvItem(
        val tag: String
) : GenericAdapter.ViewTyped {
    override val viewType: Int = R.layout.item_tag
    /**
     * Two items with equal tag text report the same identifier.
     */
    override val identifier: String
        get() = tag

    override fun onBind(binding: ViewDataBinding, binder: ExtrasBinder) {
        super.onBind(binding, binder)
    }
}
