/*
 * Loads one page of a user's poems by offset, returning an empty list if the repository call
 * throws.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.Poem

class ProfileDataLoaderPoems(
    private val userId: Long,
    private val repo: PoemRepository
) : ProfileDataLoader<Poem> {
    override suspend fun load(offset: Int): List<Poem> =
        runCatching { repo.fetchForUser(userId, offset).poems }.getOrDefault(emptyList())
}
