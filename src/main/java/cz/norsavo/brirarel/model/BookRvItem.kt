/*
 * Wraps a Book as a GenericAdapter row using item_book, identified by the book's id, with an
 * observable loading flag toggled by setLoading and setLoaded.
 */
package cz.norsavo.brirarel.model

import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.R

data class BookRvItem(val item: Book) : GenericAdapter.ViewTyped {
    override val viewType: Int = R.layout.item_book
    val isLoading: KObservableField<Boolean> = KObservableField(false)

    fun setLoading() {
        isLoading.value = true
    }

    fun setLoaded() {
        isLoading.value = false
    }

    override val identifier: String
        get() = item.id
}
