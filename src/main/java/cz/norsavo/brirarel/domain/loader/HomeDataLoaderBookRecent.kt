/*
 * Fetches one page of the newest books on the Default dispatcher; any failure is logged and the
 * caller gets an empty list.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.BookRepository
import cz.norsavo.brirarel.model.Book
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeDataLoaderBookRecent(private val repo: BookRepository): HomeDataBookLoader {

    override suspend fun load(offset: Int): List<Book> {
        return withContext(Dispatchers.Default) {
            // A missing books field yields an empty list as well.
            runCatching { repo.fetchNewest(offset).await() }.onFailure {
                Timber.e(it)
            }.getOrNull()?.books ?: emptyList()
        }
    }
}
