/*
 * Fetches one page of recommended published poems for the given id, uuid and offset on the default
 * dispatcher, and returns them together with the uuid the response carries.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.Poem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeDataPoemLoaderRecommended(
    private val repo: PoemRepository
) : HomeDataPoemLoader {

    override suspend fun load(
        offset: Int,
        id: Long?,
        uuid: String?
    ): Pair<List<Poem.Published>, String?> {
        return withContext(Dispatchers.Default) {
            try {
                val response = repo.fetchRecommended(id, uuid, offset = offset).await()
                Pair(response.poems, response.uuid)
            } catch (e: Throwable) {
                Timber.e(e)
                Pair(emptyList(), null)
            }
        }
    }
}
