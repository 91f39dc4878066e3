/*
 * Searches user profiles through the repository on the default dispatcher and wraps each found
 * user in a profile row.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await

import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.ProfileRvItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchDataLoaderUser(private val repo: UserRepository): SearchDataLoader {
    override suspend fun load(query: String, offset: Int) = withContext(Dispatchers.Default) {
        // A failed query or await ends up as an empty list, not an exception.
        val devs = runCatching { repo.query(query, offset).await() }
        if (devs.isSuccess) {
            devs.getOrThrow().users.map { ProfileRvItem(it) }
        } else {
            emptyList()
        }
    }
}
