/*
 * Loads one page of users who liked the comment with the given id on the default dispatcher.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.domain.repository.CommentRepository
import cz.norsavo.brirarel.model.Profile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class UserDataLoaderLikeComment(
    private val id: Long,
    private val repo: CommentRepository,
): UserDataLoader {

    override suspend fun load(offset: Int): List<Profile.Foreign> = withContext(Dispatchers.Default) {
        // The repository already returns a Result, so there is no await or runCatching here, and a
        // fixed 10 is passed as the third argument.
        repo.fetchLikes(id, offset, 10).fold(
            onSuccess = { body -> body.users },
            onFailure = { emptyList() }
        )
    }
}
