/*
 * Exposes one book and the list items built from it, both as flows.
 */
package cz.norsavo.brirarel.presentation.bookdetail

import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.presentation.BookItem
import kotlinx.coroutines.flow.Flow

interface BookDetailFacade {
    val book: Flow<Book>
    val bookFragments: Flow<List<BookItem>>
}
