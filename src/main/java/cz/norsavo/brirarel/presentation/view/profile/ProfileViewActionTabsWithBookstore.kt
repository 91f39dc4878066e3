/*
 * Gives the profile pager three tabs for one profile, in the order poems, books, bookmarks. The
 * adapter is built from the binding's view and the profile id in the view model's arguments, and
 * this action holds no state to release on destroy.
 */
package cz.norsavo.brirarel.presentation.view.profile

import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentProfileBinding
import cz.norsavo.brirarel.model.TabProfile
import cz.norsavo.brirarel.ui.profile.bookmarks.ProfileBookmarksFragment
import cz.norsavo.brirarel.ui.profile.books.ProfileBooksFragment
import cz.norsavo.brirarel.ui.profile.poems.ProfilePoemsFragment

class ProfileViewActionTabsWithBookstore : ProfileViewAction {

    override fun onCreate(binding: FragmentProfileBinding) {
        // Throws IllegalArgumentException if the binding has no view.
        val view = binding.view.let(::requireNotNull)
        // With no view model, arguments or profile id, the pager gets no adapter, so the tabs
        // mediator keeps waiting frame after frame.
        val profileId = binding.viewModel?.args?.profileId ?: return
        val adapter = GenericFragmentAdapter(view, listOf(
            TabProfile(profileId, ProfilePoemsFragment::class.java),
            TabProfile(profileId, ProfileBooksFragment::class.java),
            TabProfile(profileId, ProfileBookmarksFragment::class.java)
        ))
        binding.profilePager.adapter = adapter
    }

    override fun onDestroy(binding: FragmentProfileBinding) {
        // no-op
    }
}
