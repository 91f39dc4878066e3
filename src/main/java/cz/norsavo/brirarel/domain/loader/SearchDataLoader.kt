/*
 * Paged search contract: a query text and an offset go in, adapter rows (or null) come out.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.adapter.GenericAdapter

interface SearchDataLoader {
    suspend fun load(query: String, offset: Int = 0): List<GenericAdapter.ViewTyped>?
}
