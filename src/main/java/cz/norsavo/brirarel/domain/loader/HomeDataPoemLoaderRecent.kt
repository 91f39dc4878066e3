/*
 * Fetches one page of recent published poems from the repository on the default dispatcher and
 * pairs it with a null second value. Any failure is logged and becomes an empty page.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.Poem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeDataPoemLoaderRecent(
    private val repo: PoemRepository
) : HomeDataPoemLoader {

    /**
     * Only offset reaches the repository; id and uuid are ignored here.
     */
    override suspend fun load(
        offset: Int,
        id: Long?,
        uuid: String?
    ): Pair<List<Poem.Published>, String?> {
        return withContext(Dispatchers.Default) {
            try {
                val response = repo.fetchRecent(offset).await()
                Pair(response.poems, null)
            } catch (e: Throwable) {
                Timber.e(e)
                Pair(emptyList(), null)
            }
        }
    }
}
