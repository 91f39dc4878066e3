/*
 * Loads one page of the profiles that the given id follows, running the awaited repository call on
 * the default dispatcher.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDataLoaderFollowing(
    private val id: Long,
    private val repo: UserRepository
) : UserDataLoader {

    override suspend fun load(offset: Int): List<Profile.Foreign> = withContext(Dispatchers.Default) {
        // Success yields the body's users, and any exception, including one from await, yields an
        // empty list.
        runCatching { repo.fetchProfileFollowing(id, offset).await() }.fold(
            onSuccess = { body -> body.users },
            onFailure = { emptyList() }

        )
    }
}
