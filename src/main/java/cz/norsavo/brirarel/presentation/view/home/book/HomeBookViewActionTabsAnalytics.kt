/*
 * Reports home-book tab selections to analytics and passes the selected tab item to the screen's
 * view model.
 */
package cz.norsavo.brirarel.presentation.view.home.book

import com.google.android.material.tabs.TabLayout
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentHomeBooksBinding
import cz.norsavo.brirarel.model.TabHomeBooks
import cz.norsavo.brirarel.model.filter

class HomeBookViewActionTabsAnalytics(
    private val analytics: ApplicationAnalytics
) : HomeBookViewAction {

    override fun onCreate(binding: FragmentHomeBooksBinding) {
        binding.homeBooksTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                onTabSelected(tab, binding)
            }

            // Reselecting the current tab sends no event.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
        })
    }

    private fun onTabSelected(tab: TabLayout.Tab?, binding: FragmentHomeBooksBinding) {
        // This is checked before the tab and the adapter, so a missing view model throws even when
        // the selection would be skipped.
        val viewModel = requireNotNull(binding.viewModel)

        tab ?: return
        val adapter = binding.homeBooksPages.adapter as? GenericFragmentAdapter<*>
            ?: return
        // The tab position indexes the adapter items, so position 1 yields the second
        // TabHomeBooks; a null item ends the call silently.
        val item = adapter.getItem(tab.position) as TabHomeBooks?
            ?: return
        viewModel.getViewModel(item)
        analytics.screen.home.onBookFilterClick(item.filter)
    }

    override fun onDestroy(binding: FragmentHomeBooksBinding) {
    }
}
