/*
 * Loads pages of drafts for a profile list on the Default dispatcher. Page zero fetches locally
 * pending drafts and the first remote page concurrently, and puts the pending drafts first. Later
 * pages come only from the remote repository. Each remote fetch sets the shared count, which
 * decrement lowers by one.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.DraftRepository
import cz.norsavo.brirarel.model.EditRvItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.math.max

class MyProfileDataLoaderDraft(
    private val repo: DraftRepository
) : MyProfileDataLoader<EditRvItem> {

    override val count = MutableStateFlow(0)

    override fun decrement() {
        // Clamped at zero, so a decrement at count 0 leaves 0 rather than -1.
        count.value = max(0, count.value - 1)
    }

    // Any failure while loading yields an empty page
    override suspend fun load(offset: Int) = withContext(Dispatchers.Default) {
        runCatching { getPoems(offset) }.getOrDefault(emptyList())
    }

    // The first page also contains the locally pending drafts
    private suspend fun getPoems(offset: Int): List<EditRvItem.Draft> =
        when (offset) {
            // A failure in either async cancels the other and reaches runCatching in load.
            0 -> coroutineScope {
                val pending = async { getPending() }
                val remote = async { getRemote(offset) }
                pending.await() + remote.await()
            }

            else -> getRemote(offset)
        }

    /**
     * Replaces count with the repository total on every fetch, discarding earlier decrements.
     */
    private suspend fun getRemote(offset: Int) = repo.fetch(offset)
        .await()
        .also { count.value = it.count }
        .drafts
        .map { EditRvItem.Draft(it) }

    private suspend fun getPending() = withContext(Dispatchers.Default) {
        repo.fetchPending()
            .asSequence()
            .filterNot { it.draft.isPublished }
            .map {
                // Pending drafts that are already published are filtered out above. The rest are
                // marked offline and keep the pending item as payload.
                EditRvItem.Draft(
                    item = it.toPublished(),
                    isOffline = true,
                    payload = it
                )
            }
            .toList()
    }
}
