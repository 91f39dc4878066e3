/*
 * Fetches one book when bookFragments starts being collected. It publishes the book through a
 * state flow that both properties read. book starts no fetch itself, so it emits nothing until
 * bookFragments has been collected and a fetch has succeeded.
 */
package cz.norsavo.brirarel.presentation.bookdetail

import com.brirarel.arch.tool.awaitCatching
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.model.Book
import cz.norsavo.brirarel.model.presentation.BookItem
import cz.norsavo.brirarel.presentation.adapter.BookDetailAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart

internal class BookDetailFacadeImpl(
    private val id: String,
    private val adapter: BookDetailAdapter,
    private val books: BookRepository,
) : BookDetailFacade {

    /**
     * Null until a fetch succeeds; both getters filter that null out.
     */
    private val bookFlow = MutableStateFlow<Book?>(null)
    override val book: Flow<Book>
        get() = bookFlow.filterNotNull()
    override val bookFragments: Flow<List<BookItem>>
        get() = bookFlow
            .onStart { loadBook() }
            .filterNotNull()
            .mapLatest { book -> adapter.adapt(book) }

    private suspend fun loadBook(): Result<Book> {
        // Numeric ids use the Long overload, others the String one: "42" becomes 42L, while "abc"
        // stays a string.
        val longId = id.toLongOrNull()
        val result = if (longId == null) {
            books.fetch(id).awaitCatching()
        } else {
            books.fetch(longId).awaitCatching()
        }
        // A failed fetch leaves the previous value, so no flow emits; onStart discards the
        // returned result.
        if (result.isSuccess) {
            bookFlow.value = result.getOrNull()
        }
        return result
    }
}
