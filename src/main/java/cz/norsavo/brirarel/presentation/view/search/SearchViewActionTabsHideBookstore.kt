/*
 * Hides the books tab by treating the TabLayout's first child as the row of tab views and hiding
 * the child at the books index.
 */
package cz.norsavo.brirarel.presentation.view.search

import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import cz.norsavo.brirarel.databinding.FragmentSearchBinding
import cz.norsavo.brirarel.ui.search.SearchViewModel

class SearchViewActionTabsHideBookstore : SearchViewAction {

    override fun onCreate(binding: FragmentSearchBinding) {
        // Throws if the binding has no view; the returned value is discarded.
        binding.view.let(::requireNotNull)
        binding.viewModel ?: return

        // If the tabs are missing or the index has no child, the safe calls skip silently, so this
        // must run after the tabs are added.
        val tabs: TabLayout = binding.searchTabs
        (tabs.getChildAt(0) as? ViewGroup)?.getChildAt(SearchViewModel.Tab.BOOKS.tab)?.visibility = View.GONE
    }

    override fun onDestroy(binding: FragmentSearchBinding) = Unit
}
