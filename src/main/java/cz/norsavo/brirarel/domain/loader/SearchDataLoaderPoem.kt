/*
 * Runs a free-text poem search: it wraps the query in a query request, asks the repository for
 * that page on the default dispatcher, and maps each poem to a list row.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.tool.await

import cz.norsavo.brirarel.domain.repository.PoemRepository
import cz.norsavo.brirarel.model.PoemRequest
import cz.norsavo.brirarel.model.PoemRvItem

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchDataLoaderPoem(val repo: PoemRepository): SearchDataLoader {
    override suspend fun load(query: String, offset: Int) = withContext(Dispatchers.Default) {
        val request = PoemRequest.Query(query)
        val reasult = runCatching { repo.query(request, offset).await() }
        // Failures were caught above, so the caller gets an empty list rather than an exception or
        // null.
        if (reasult.isSuccess) reasult.getOrThrow().poems.map { PoemRvItem(it) } else emptyList()
    }
}
