/*
 * Loads one page of a user's books by offset from the book repository; any exception yields an
 * empty list.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.model.Book

class ProfileDataLoaderBooks(
    private val userId: Long,
    private val repo: BookRepository
) : ProfileDataLoader<cz.norsavo.brirarel.model.Book> {
    override suspend fun load(offset: Int): List<Book> =
        runCatching { repo.fetchForUser(userId, offset).books }.getOrDefault(emptyList())
}
