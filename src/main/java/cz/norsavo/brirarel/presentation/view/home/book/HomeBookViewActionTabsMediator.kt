/*
 * Links the home books tab strip to the pager so that tab titles come from each page's
 * TabHomeBooks item. The mediator is built in onCreate, attached once the pager has an adapter,
 * and detached in onDestroy.
 */
package cz.norsavo.brirarel.presentation.view.home.book

import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import com.brirarel.arch.adapter.GenericFragmentAdapter
import com.rallemex.grimoire.wand.recyclerview.adapter.registerAdapterDataObserver
import cz.norsavo.brirarel.databinding.FragmentHomeBooksBinding
import cz.norsavo.brirarel.model.TabHomeBooks
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.android.awaitFrame

class HomeBookViewActionTabsMediator : HomeBookViewAction {

    var mediator: TabLayoutMediator? = null

    override fun onCreate(binding: FragmentHomeBooksBinding) {
        // The two true flags turn on refreshing the tabs when the adapter changes and smooth
        // scrolling when a tab is tapped.
        mediator = TabLayoutMediator(binding.homeBooksTabs, binding.homeBooksPages, true, true) { tab, position ->
            val adapter = binding.homeBooksPages.adapter as? GenericFragmentAdapter<*>
                ?: return@TabLayoutMediator
            val item = adapter.getItem(position) as TabHomeBooks?
                ?: return@TabLayoutMediator
            tab.setText(item.title)
        }

        binding.lifecycleScope.launchWhenCreated {
            // wait until the pager has an adapter
            while (binding.homeBooksPages.adapter == null) awaitFrame()
            // Attaching needs an adapter on the pager, hence the frame-by-frame wait above.
            mediator?.attach()

            val adapter = binding.homeBooksPages.adapter as? GenericFragmentAdapter<*>
                ?: return@launchWhenCreated
            adapter.registerAdapterDataObserver {
                // Tabs show only with two or more pages; with the three standard pages they are
                // visible.
                binding.homeBooksTabs.isVisible = adapter.itemCount > 1
            }
        }
    }

    override fun onDestroy(binding: FragmentHomeBooksBinding) {
        mediator?.detach()
        mediator = null
    }
}
