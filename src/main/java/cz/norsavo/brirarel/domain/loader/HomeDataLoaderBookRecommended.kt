/*
 * Fetches one page of recommended books on the Default dispatcher, logging any failure and
 * returning an empty list in its place.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.model.Book
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeDataLoaderBookRecommended(private val repo: BookRepository): HomeDataBookLoader {

    override suspend fun load(offset: Int): List<Book> {
        return withContext(Dispatchers.Default) {
            // A null response or null books field both end in an empty list.
            runCatching { repo.fetchRecommended(offset).await() }.onFailure {
                Timber.e(it)
            }.getOrNull()?.books ?: emptyList()
        }
    }
}
