/*
 * Links the home tab strip to the pager through a TabLayoutMediator that titles each tab from the
 * adapter's TabHome. It attaches only once the pager has an adapter, then shows the tabs and both
 * dividers only for two or more pages. onDestroy detaches it.
 */
package cz.norsavo.brirarel.presentation.view.home

import android.view.View
import com.google.android.material.tabs.TabLayoutMediator
import com.brirarel.arch.adapter.GenericFragmentAdapter
import com.rallemex.grimoire.wand.recyclerview.adapter.registerOnSizeChangedObserver
import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.model.TabHome
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.android.awaitFrame

class HomeViewActionTabsMediator : HomeViewAction {

    private var mediator: TabLayoutMediator? = null

    override fun onCreate(binding: FragmentHomeBinding) {
        mediator = TabLayoutMediator(
            binding.homeTabs, binding.homePages,
            true,
            true
        ) { tab, position ->
            val item = ((binding.homePages.adapter as? GenericFragmentAdapter<*>)
                ?: return@TabLayoutMediator)
                .getItem(position) as TabHome?
                ?: return@TabLayoutMediator
            // Only reached with a GenericFragmentAdapter and a non-null item; otherwise the lambda
            // returns early and the tab stays untitled.
            tab.setText(item.title)
        }

        binding.lifecycleScope.launchWhenCreated {
            // TabLayoutMediator.attach throws IllegalStateException while the pager has no
            // adapter, so this waits one frame at a time until one is set.
            while (binding.homePages.adapter == null)
                awaitFrame()
            mediator?.attach()

            // tabs and dividers are shown only when there is more than one page
            (binding.homePages.adapter as? GenericFragmentAdapter<*>)?.let { adapter ->
                adapter.registerOnSizeChangedObserver {
                    // 0 is View.VISIBLE; for example, an itemCount of 1 gives GONE and 2 gives
                    // visible.
                    binding.homeTabs.visibility = 0.takeIf { adapter.itemCount > 1 } ?: View.GONE
                    binding.homeTabsDividerBottom.visibility =
                        0.takeIf { adapter.itemCount > 1 } ?: View.GONE
                    binding.homeTabsDividerTop.visibility =
                        0.takeIf { adapter.itemCount > 1 } ?: View.GONE
                }
            }
        }
    }

    override fun onDestroy(binding: FragmentHomeBinding) {
        mediator?.detach()
        mediator = null
    }

}
