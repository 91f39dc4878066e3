/*
 * Wraps a Language as a recycler-list row, using the layout id as its view type and the language
 * id as its identifier.
 */
package cz.norsavo.brirarel.model

import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.R

data class LanguageRvItem(
        val item: Language
) : GenericAdapter.ViewTyped {
    override val viewType: Int = R.layout.item_language_recycler
    override val identifier: Long get() = item.id
    /**
     * Declared in the body, so equals, hashCode and copy ignore it.
     */
    val isSelected = KObservableField(false)
}
