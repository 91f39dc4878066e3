/*
 * Routes each search to one of four loaders, picked by the tab held in a state flow, so one caller
 * can serve every tab and get back whatever that loader returns.
 */
package cz.norsavo.brirarel.domain.loader

import com.brirarel.arch.adapter.GenericAdapter

import cz.norsavo.brirarel.ui.search.SearchViewModel

import kotlinx.coroutines.flow.StateFlow

class SearchDataLoaderComposite(
    private val currentTab: StateFlow<SearchViewModel.Tab>,
    private val poem: SearchDataLoader,
    private val tags: SearchDataLoader,
    private val user: SearchDataLoader,
    private val book: SearchDataLoader
): SearchDataLoader {
    // Delegates to the loader of the currently selected tab
    override suspend fun load(query: String, offset: Int): List<GenericAdapter.ViewTyped>? = when (currentTab.value) {
        SearchViewModel.Tab.POEMS -> poem.load(query, offset)
        SearchViewModel.Tab.TAGS  -> tags.load(query, offset)
        SearchViewModel.Tab.USERS -> user.load(query, offset)
        SearchViewModel.Tab.BOOKS -> book.load(query, offset)
    }
}
