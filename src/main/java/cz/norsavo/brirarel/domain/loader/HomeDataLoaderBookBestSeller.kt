/*
 * Fetches one page of best-selling books on the Default dispatcher, so a failed fetch is logged
 * and becomes an empty list instead of an exception.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.model.Book
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeDataLoaderBookBestSeller(private val repo: BookRepository): HomeDataBookLoader {

    override suspend fun load(offset: Int): List<Book> {
        return withContext(Dispatchers.Default) {
            // A null books field in the response also falls back to an empty list.
            runCatching { repo.fetchBestSeller(offset).await() }.onFailure {
                Timber.e(it)
            }.getOrNull()?.books ?: emptyList()
        }
    }
}
