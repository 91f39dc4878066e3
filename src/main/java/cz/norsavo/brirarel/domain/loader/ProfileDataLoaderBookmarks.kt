/*
 * Loads one page of a user's bookmarks by offset, unwrapping each bookmark to its poem and
 * returning an empty list when fetching fails.
 */
package cz.norsavo.brirarel.domain.loader

import cz.norsavo.brirarel.domain.repository.BookmarkRepository
import cz.norsavo.brirarel.model.Poem

class ProfileDataLoaderBookmarks(
    private val userId: Long,
    private val repo: BookmarkRepository
) : ProfileDataLoader<Poem> {
    override suspend fun load(offset: Int): List<Poem> =
        runCatching { repo.fetch(userId, offset) }
            .map { it.bookmarks.map { bm -> bm.poem } }
            .getOrDefault(emptyList())
}
