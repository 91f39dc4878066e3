/*
 * Fetches a page of the following poem feed for an offset on the Default dispatcher; failures are
 * logged and yield an empty list.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.Poem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeDataPoemLoaderFollowing(private val repo: PoemRepository): HomeDataPoemLoader {
    override suspend fun load(offset: Int, id: Long?, uuid: String?): Pair<List<Poem.Published>, String?>
        = withContext(Dispatchers.Default) {
            // The second element of the returned pair is always null here.
            runCatching { repo.fetchFollowing(offset).await() }.onFailure {
                Timber.e(it)
            }.getOrNull()?.poems.orEmpty() to null
    }
}
