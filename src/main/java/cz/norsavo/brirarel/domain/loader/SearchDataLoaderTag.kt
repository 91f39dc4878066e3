/*
 * Searches poems by tags, using the same repository and row mapping as the text search but sending
 * a tag request instead.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await

import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.PoemRequest
import cz.norsavo.brirarel.model.PoemRvItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchDataLoaderTag(val repo: PoemRepository): SearchDataLoader {
    override suspend fun load(query: String, offset: Int) = withContext(Dispatchers.Default) {
        // Splits the query on single spaces, so "love sea" becomes the two tags love and sea.
        val tags = PoemRequest.Tags(query.split(" "))
        val reasult = runCatching { repo.query(tags, offset).await() }
        if (reasult.isSuccess) reasult.getOrThrow().poems.map { PoemRvItem(it) } else emptyList()
    }
}
