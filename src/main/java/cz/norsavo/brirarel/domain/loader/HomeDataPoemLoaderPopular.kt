/*
 * Fetches a page of popular poems for the period held in a shared state flow; failures are logged
 * and give an empty list, and the second element is always null.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.model.Poems
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

class HomeDataPoemLoaderPopular(private val period: StateFlow<Poems.Period>, private val repo: PoemRepository): HomeDataPoemLoader {
    override suspend fun load(offset: Int, id: Long?, uuid: String?): Pair<List<Poem.Published>, String?>
        = withContext(Dispatchers.Default) {
        // The period is read once per call, so a later change applies only to the next load.
        runCatching { repo.fetchPopular(period.value, offset).await() }.onFailure {
            Timber.e(it)
        }.getOrNull()?.poems.orEmpty() to null
    }
}
