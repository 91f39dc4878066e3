package cz.norsavo.brirarel.presentation.view.home.poem

import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayoutMediator
import com.brirarel.arch.adapter.GenericFragmentAdapter
import com.rallemex.grimoire.wand.recyclerview.adapter.registerOnSizeChangedObserver
import cz.norsavo.brirarel.databinding.FragmentHomePoemsBinding
import cz.norsavo.brirarel.databinding.ItemTabPopularBinding
import cz.norsavo.brirarel.model.TabHomePoems
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.android.awaitFrame

/**
 * Joins the poem tabs to the pages. The popular tab gets its own view, which holds the period
 * picker bound to the home poems view model.
 */
class HomePoemViewActionTabsMediator : HomePoemViewAction {

    private var mediator: TabLayoutMediator? = null

    override fun onCreate(binding: FragmentHomePoemsBinding) {
        // The tab keeps no text when the adapter or item is missing.
        mediator = TabLayoutMediator(binding.homePoemsTabs, binding.homePoemsPages, true, true) { tab, position ->
            val adapter = binding.homePoemsPages.adapter as? GenericFragmentAdapter<*>
                ?: return@TabLayoutMediator
            val item = adapter.getItem(position) as TabHomePoems?
                ?: return@TabLayoutMediator
            if (item.hasCustomView) {
                val custom = ItemTabPopularBinding.inflate(LayoutInflater.from(binding.root.context))
                // the variables first: the binding runs as soon as it has a started owner
                custom.viewModel = binding.viewModel
                custom.lifecycleOwner = binding.lifecycleOwner
                custom.popularTitle.setText(item.title)
                tab.customView = custom.root
            } else {
                tab.setText(item.title)
            }
        }

        binding.lifecycleScope.launchWhenCreated {
            // attach() fails while ViewPager2 has no adapter; the tab actions set it later.
            while (binding.homePoemsPages.adapter == null) awaitFrame()
            mediator?.attach()

            val adapter = binding.homePoemsPages.adapter as? GenericFragmentAdapter<*>
                ?: return@launchWhenCreated
            // Tabs are shown only when there is more than one page.
            adapter.registerOnSizeChangedObserver {
                binding.homePoemsTabs.isVisible = adapter.itemCount > 1
            }
        }
    }

    override fun onDestroy(binding: FragmentHomePoemsBinding) {
        mediator?.detach()
        // Nulling makes a still-waiting coroutine skip attach().
        mediator = null
    }
}
