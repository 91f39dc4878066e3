/*
 * Loads one page of users who liked the poem with the given id, using the poem repository on the
 * default dispatcher.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDataLoaderLike(
    private val id: Long,
    private val repo: PoemRepository,
): UserDataLoader {

    override suspend fun load(offset: Int): List<Profile.Foreign> = withContext(Dispatchers.Default) {
        // Failures map to an empty list, which looks the same as a poem with no further likes.
        runCatching { repo.fetchPoemLikes(id, offset).await() }.fold(
            onSuccess = { body -> body.users },
            onFailure = { emptyList() }
        )
    }
}
