/*
 * Builds the four search tabs with localized titles and inserts each at the index that its
 * SearchViewModel.Tab value gives.
 */
package cz.norsavo.brirarel.presentation.view.search

import com.google.android.material.tabs.TabLayout
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentSearchBinding
import cz.norsavo.brirarel.ui.search.SearchViewModel

class SearchViewActionTabs : SearchViewAction {

    override fun onCreate(binding: FragmentSearchBinding) {
        // requireNotNull throws IllegalArgumentException if the binding has no view; the view
        // supplies the tab title strings.
        val view = binding.view.let(::requireNotNull)
        // Without a view model, no tabs are added.
        binding.viewModel ?: return

        val tabs: TabLayout = binding.searchTabs
        val poemsTab = tabs.newTab().apply {
            text = view.getString(R.string.search_tab_poems)
        }
        val tagsTab = tabs.newTab().apply {
            text = view.getString(R.string.search_tab_tags)
        }
        val usersTab = tabs.newTab().apply {
            text = view.getString(R.string.search_tab_users)
        }
        val booksTab = tabs.newTab().apply {
            text = view.getString(R.string.search_tab_books)
        }

        // Each position must be no greater than the current tab count, or TabLayout throws; the
        // insertion order here fixes which index is valid.
        tabs.addTab(poemsTab, SearchViewModel.Tab.POEMS.tab)
        tabs.addTab(tagsTab, SearchViewModel.Tab.TAGS.tab)
        tabs.addTab(usersTab, SearchViewModel.Tab.USERS.tab)
        tabs.addTab(booksTab, SearchViewModel.Tab.BOOKS.tab)
    }

    /**
     * Nothing to release; the tabs stay in the layout.
     */
    override fun onDestroy(binding: FragmentSearchBinding) = Unit
}
