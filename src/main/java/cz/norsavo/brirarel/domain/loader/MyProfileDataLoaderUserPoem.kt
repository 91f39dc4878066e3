/*
 * Loads pages of the user's poems as EditRvItem.Poem items on Dispatchers.Default, yielding an
 * empty list on any exception. Offset zero fetches pending drafts and the remote page
 * concurrently, pending first; each remote fetch sets count, which decrement lowers but never
 * below zero.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.domain.repository.DraftRepository
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.EditRvItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlin.math.max

class MyProfileDataLoaderUserPoem(
    private val poems: PoemRepository,
    private val drafts: DraftRepository
) : MyProfileDataLoader<EditRvItem> {

    /**
     * Holds the total from the last remote fetch; stays 0 until one succeeds.
     */
    override val count = MutableStateFlow(0)

    override suspend fun load(offset: Int) = withContext(Dispatchers.Default) {
        var data = listOf<EditRvItem.Poem>()
        try {
            data = getPoems(offset)
        } catch (e: Throwable) {
            // any failure yields an empty page
        }
        data
    }

    override fun decrement() {
        count.value = max(0, count.value - 1)
    }

    // the first page also includes pending published drafts
    private suspend fun getPoems(offset: Int) = if (offset == 0) {
        coroutineScope {
            val pending = async { getPending() }
            val remote = async { getRemote(offset) }
            // If either fetch throws, the scope cancels the other and load returns an empty page.
            pending.await() + remote.await()
        }
    } else getRemote(offset)

    private suspend fun getRemote(offset: Int): List<EditRvItem.Poem> {
        val poems = poems.fetchForUser(offset)
        this.count.value = poems.count
        return poems.poems.map { EditRvItem.Poem(it) }
    }

    private suspend fun getPending() = withContext(Dispatchers.Default) {
        drafts.fetchPending().asSequence()
            .filter { it.draft.isPublished }
            .map { EditRvItem.Poem(it.toPublished(), true, it) }
            .toList()
    }
}
