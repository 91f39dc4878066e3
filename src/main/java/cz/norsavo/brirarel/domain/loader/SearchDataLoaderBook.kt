/*
 * Searches books through the repository on the default dispatcher and turns each returned book
 * into a list row, giving an empty list if the query fails.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await

import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.model.BookRvItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchDataLoaderBook(private val repo: BookRepository): SearchDataLoader {
    override suspend fun load(query: String, offset: Int) = withContext(Dispatchers.Default) {
        // Any exception from the query or its await is captured here, so it never reaches the
        // caller.
        val devs = runCatching { repo.query(query, offset).await() }
        if (devs.isSuccess) {
            devs.getOrThrow().books.map { BookRvItem(it) }
        } else {
            emptyList()
        }
    }
}
