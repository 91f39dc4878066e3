/*
 * Gives the profile pager two tabs for one profile, poems and then bookmarks, with no books tab;
 * it holds no state to release.
 */
package cz.norsavo.brirarel.presentation.view.profile

import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentProfileBinding
import cz.norsavo.brirarel.model.TabProfile
import cz.norsavo.brirarel.ui.profile.bookmarks.ProfileBookmarksFragment
import cz.norsavo.brirarel.ui.profile.poems.ProfilePoemsFragment

class ProfileViewActionTabsWithoutBookstore : ProfileViewAction {

    override fun onCreate(binding: FragmentProfileBinding) {
        // Throws IllegalArgumentException when the binding has no view.
        val view = binding.view.let(::requireNotNull)
        // A missing profile id returns early and leaves the pager without an adapter, so the
        // mediator never attaches.
        val profileId = binding.viewModel?.args?.profileId ?: return
        val adapter = GenericFragmentAdapter(view, listOf(
            TabProfile(profileId, ProfilePoemsFragment::class.java),
            TabProfile(profileId, ProfileBookmarksFragment::class.java)
        ))
        binding.profilePager.adapter = adapter
    }

    override fun onDestroy(binding: FragmentProfileBinding) {
        // no-op
    }
}
