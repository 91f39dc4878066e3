/*
 * Connects the profile tab strip to the profile pager and labels each tab with the title of its
 * adapter item. onCreate builds the mediator at once but attaches it only after some other action
 * has given the pager an adapter. onDestroy detaches the mediator and drops the reference.
 */
package cz.norsavo.brirarel.presentation.view.profile

import com.google.android.material.tabs.TabLayoutMediator
import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentProfileBinding
import cz.norsavo.brirarel.model.TabProfile
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.android.awaitFrame

class ProfileViewActionTabsMediator : ProfileViewAction {
    private var mediator: TabLayoutMediator? = null

    override fun onCreate(binding: FragmentProfileBinding) {
        mediator = TabLayoutMediator(
            binding.profileTabs,
            binding.profilePager, true, true,
            { tab, position ->
                val adapter = binding.profilePager.adapter as? GenericFragmentAdapter<TabProfile>
                // If the adapter is missing or is not a generic fragment adapter, the tab's text
                // is left unset.
                val item = adapter?.getItem(position) ?: return@TabLayoutMediator
                tab.setText(item.title)
            }
        )
        // The mediator can only attach once the pager has an adapter
        binding.lifecycleScope.launchWhenCreated {
            while (binding.profilePager.adapter == null) {
                awaitFrame()
            }
            // The null check matters because onDestroy may clear the mediator while this loop is
            // still waiting.
            mediator?.attach()
        }
    }

    override fun onDestroy(binding: FragmentProfileBinding) {
        mediator?.detach()
        mediator = null
    }
}
