/*
 * Wraps a Book as a list row that uses the book-edit layout and is keyed by the book's id.
 */
package cz.norsavo.brirarel.model

import com.brirarel.arch.adapter.GenericAdapter
import cz.norsavo.brirarel.R

data class EditBookRvItem(val item: Book) : GenericAdapter.ViewTyped {
  override val viewType: Int = R.layout.item_book_edit
  override val identifier: String
    get() = item.id
}
