/*
 * Passes both flows straight through from the wrapped facade, so collecting either here behaves
 * exactly as collecting it on the source.
 */
package cz.norsavo.brirarel.presentation.bookdetail

import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.presentation.BookItem
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailNavigable
import kotlinx.coroutines.flow.Flow

class BookDetailFacadeLoggedInProxy(
    private val source: BookDetailFacade,
    private val navigable: BookDetailNavigable,
) : BookDetailFacade {
    override val book: Flow<Book>
        get() = source.book
    override val bookFragments: Flow<List<BookItem>>
        get() = source.bookFragments
}
