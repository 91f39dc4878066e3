/*
 * Installs the profile pager's adapter with three tabs in this order: published, drafts and books.
 * Each page is built from a fragment class. onDestroy has nothing to release.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding
import cz.norsavo.brirarel.model.TabMyProfile
import cz.norsavo.brirarel.ui.profile.self.books.MyBooksFragment
import cz.norsavo.brirarel.ui.profile.self.drafts.MyDraftsFragment
import cz.norsavo.brirarel.ui.profile.self.published.MyPublishedFragment

class ProfileSelfViewActionTabsWithBookstore : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        // Throws if the binding has no view set, since the adapter is built from it.
        val fragment = requireNotNull(binding.view)

        val tabs = listOf(
            TabMyProfile(MyPublishedFragment::class.java),
            TabMyProfile(MyDraftsFragment::class.java),
            TabMyProfile(MyBooksFragment::class.java),
        )

        // The list order is the page order that a tab position indexes, so tab 2 is books.
        binding.profilePager.adapter = GenericFragmentAdapter(
            fragment,
            tabs,
        )
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
    }
}
