/*
 * Links the profile tab strip to the pager through a TabLayoutMediator, which refreshes the tabs
 * automatically and scrolls smoothly. Each tab takes its title from the TabMyProfile item at its
 * position. Attaching waits until the pager has an adapter, checking once per frame. onDestroy
 * detaches only if onCreate ran.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import com.google.android.material.tabs.TabLayoutMediator
import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding
import cz.norsavo.brirarel.model.TabMyProfile
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.android.awaitFrame

class ProfileSelfViewActionTabsMediator : ProfileSelfViewAction {

    private lateinit var mediator: TabLayoutMediator

    override fun onCreate(binding: FragmentMyProfileBinding) {
        mediator = TabLayoutMediator(
            binding.profileTabs,
            binding.profilePager,
            true,
            true,
        ) { tab, position ->
            val adapter = (binding.profilePager.adapter as? GenericFragmentAdapter<*>) ?: return@TabLayoutMediator
            // The tab is left untitled when the adapter is not a GenericFragmentAdapter or the
            // item at this position is null.
            val item = (adapter.getItem(position) as TabMyProfile?) ?: return@TabLayoutMediator
            tab.setText(item.title)
        }

        binding.lifecycleScope.launchWhenCreated {
            // The mediator can only attach once the pager has its adapter
            while (binding.profilePager.adapter == null) {
                // Suspends until the next frame, so the loop re-checks the adapter once per frame
                // instead of spinning.
                awaitFrame()
            }

            mediator.attach()
        }
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
        // Guards against onDestroy arriving without onCreate, where reading the lateinit would
        // throw.
        if (::mediator.isInitialized) {
            mediator.detach()
        }
    }
}
