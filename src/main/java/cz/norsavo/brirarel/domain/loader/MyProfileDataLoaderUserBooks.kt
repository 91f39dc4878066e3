/*
 * Fetches a page of books from fetchForUser at an offset, wraps each in an EditBookRvItem, and
 * publishes the response's total in count, which decrement lowers locally.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.model.EditBookRvItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

class MyProfileDataLoaderUserBooks(private val books: BookRepository) : MyProfileDataLoader<EditBookRvItem> {

    override val count = MutableStateFlow(0)

    override fun decrement() {
        // Clamped at zero, so decrementing from 0 stays 0.
        count.value = (count.value - 1).coerceAtLeast(0)
    }

    override suspend fun load(offset: Int): List<EditBookRvItem> {
        return withContext(Dispatchers.Default) {
            // Any failure yields an empty page and leaves count unchanged.
            runCatching { getBooks(offset) }
                .getOrElse { emptyList() }
        }
    }

    private suspend fun getBooks(offset: Int): List<EditBookRvItem> {
        val response = books.fetchForUser(offset)

        // Each successful fetch replaces any local decrements with the fetched total.
        count.value = response.count

        return response.books.map { EditBookRvItem(it) }
    }
}
