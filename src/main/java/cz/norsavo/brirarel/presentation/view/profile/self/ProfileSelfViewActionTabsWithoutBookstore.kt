/*
 * Works like the bookstore variant with only the published and drafts tabs. It leaves the pager
 * without an adapter when the binding has no view model.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding
import cz.norsavo.brirarel.model.TabMyProfile
import cz.norsavo.brirarel.ui.profile.self.drafts.MyDraftsFragment
import cz.norsavo.brirarel.ui.profile.self.published.MyPublishedFragment

class ProfileSelfViewActionTabsWithoutBookstore : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        val fragment = requireNotNull(binding.view)
        // Returning here leaves the pager without an adapter, so the tabs mediator keeps polling
        // each frame and never attaches.
        binding.viewModel ?: return

        val tabs = listOf(
            TabMyProfile(MyPublishedFragment::class.java),
            TabMyProfile(MyDraftsFragment::class.java),
        )

        binding.profilePager.adapter = GenericFragmentAdapter(
            fragment,
            tabs,
        )
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
    }
}
