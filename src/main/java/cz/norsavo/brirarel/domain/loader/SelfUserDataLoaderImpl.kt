/*
 * Fetches the Self profile from the user repository on the default dispatcher and hands it to the
 * caller.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SelfUserDataLoaderImpl(private val repo: UserRepository) : SelfUserDataLoader {
    override suspend fun load(): Profile.Self? = withContext(Dispatchers.Default) {
        // Any failure while fetching or awaiting becomes null instead of an exception.
        runCatching { repo.fetchProfile().await() }.getOrNull()
    }
}
