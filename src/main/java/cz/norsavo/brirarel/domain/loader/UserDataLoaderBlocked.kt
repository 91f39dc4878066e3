/*
 * Loads one page of blocked users from the user repository, running the awaited call on the
 * default dispatcher.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDataLoaderBlocked(
    private val repo: UserRepository
) : UserDataLoader {
    override suspend fun load(offset: Int): List<Profile.Foreign> = withContext(Dispatchers.Default) {
        // Errors never propagate, because a failed fetch or await returns an empty list, so
        // callers cannot tell a failure from no results.
        runCatching { repo.fetchBlocked(offset).await() }.fold(
            onSuccess = { body -> body.users },
            onFailure = { emptyList() }
        )
    }
}
