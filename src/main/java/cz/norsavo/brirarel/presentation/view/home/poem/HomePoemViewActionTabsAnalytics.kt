/*
 * Reports home filter and sort choices to analytics along two paths. A coroutine watches the view
 * model's selected range and reports it together with the filter of the current page. A tab
 * listener reports each newly selected tab. Both paths find the page's TabHomePoems through the
 * pager's GenericFragmentAdapter, and both stop without reporting if the adapter or the item has
 * another type. onDestroy removes neither the listener nor the collector.
 */
package cz.norsavo.brirarel.presentation.view.home.poem

import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.HomeFilter
import com.brirarel.analytics.option.HomeSort
import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentHomePoemsBinding
import cz.norsavo.brirarel.model.Poems
import cz.norsavo.brirarel.model.TabHomePoems
import cz.norsavo.brirarel.model.filter
import cz.norsavo.brirarel.model.sort
import cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel
import kotlinx.coroutines.flow.collect

class HomePoemViewActionTabsAnalytics(
    private val analytics: ApplicationAnalytics,
) : HomePoemViewAction {

    override fun onCreate(binding: FragmentHomePoemsBinding) {
        val vm: HomePoemViewModel = requireNotNull(binding.viewModel)

        // If the binding has no view or lifecycle owner, the safe calls skip the collector without
        // an error.
        binding.view?.viewLifecycleOwner?.lifecycleScope?.launchWhenCreated {
            vm.selectedRangePosition.collect { period ->
                val adapter = binding.homePoemsPages.adapter as? GenericFragmentAdapter<*> ?: return@collect
                val data = adapter.getItem(vm.selectedPage.value) as? TabHomePoems ?: return@collect
                // period is used as an index into HomeSort values, so it must lie between 0 and
                // the entry count minus one, or this throws. For example, period 1 maps to the
                // second declared HomeSort.
                analytics.screen.home.onFilterClick(data.filter, HomeSort.values()[period])
            }
        }

        binding.homePoemsTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) = this@HomePoemViewActionTabsAnalytics.onTabSelected(tab, binding)
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    override fun onDestroy(binding: FragmentHomePoemsBinding) = Unit

    private fun onTabSelected(tab: TabLayout.Tab?, binding: FragmentHomePoemsBinding) {
        val vm = requireNotNull(binding.viewModel)
        // A null tab ends the call without reporting anything.
        val newTab = tab ?: return

        val adapter = binding.homePoemsPages.adapter as? GenericFragmentAdapter<*> ?: return
        val data = adapter.getItem(newTab.position) as? TabHomePoems ?: return

        val tabVm = vm.getViewModel(data)
        // Only the popular filter has a sort, taken from that tab's period, and the cast throws if
        // the period is not a Poems.Period. Every other filter reports HomeSort.None.
        val sort =
            if (data.filter == HomeFilter.PoemPopular) (tabVm.period.value as Poems.Period).sort
            else HomeSort.None
        analytics.screen.home.onFilterClick(data.filter, sort)
    }
}
