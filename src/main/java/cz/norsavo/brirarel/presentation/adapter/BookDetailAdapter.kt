/*
 * Turns a Book into an ordered list of BookItem entries.
 */
package cz.norsavo.brirarel.presentation.adapter

import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.presentation.BookItem

interface BookDetailAdapter {
    fun adapt(book: Book): List<BookItem>
}
