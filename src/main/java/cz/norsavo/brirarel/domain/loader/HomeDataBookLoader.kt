/*
 * Contract for sources that return one page of books from an offset.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.model.Book

interface HomeDataBookLoader {
    suspend fun load(offset: Int = 0): List<Book>
}
