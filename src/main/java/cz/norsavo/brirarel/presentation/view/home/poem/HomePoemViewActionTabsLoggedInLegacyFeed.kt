/*
 * Fills the home poems pager with the legacy three-tab layout: recent, popular and following, in
 * that order.
 */
package cz.norsavo.brirarel.presentation.view.home.poem

import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentHomePoemsBinding
import cz.norsavo.brirarel.model.TabHomePoems
import cz.norsavo.brirarel.ui.home.poems.following.HomeFollowingFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.popular.HomePopularFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.recent.HomeRecentFragmentPoem

class HomePoemViewActionTabsLoggedInLegacyFeed : HomePoemViewAction {

    /**
     * List order sets the tab positions, and the analytics action looks items up by position, so
     * reordering changes which filter each tab reports.
     */
    private val items = listOf(
        TabHomePoems(HomeRecentFragmentPoem::class.java),
        TabHomePoems(HomePopularFragmentPoem::class.java),
        TabHomePoems(HomeFollowingFragmentPoem::class.java),
    )

    override fun onCreate(binding: FragmentHomePoemsBinding) {
        // requireNotNull throws if the binding has no view yet.
        val adapter = GenericFragmentAdapter(requireNotNull(binding.view), items)
        binding.homePoemsPages.adapter = adapter
    }

    override fun onDestroy(binding: FragmentHomePoemsBinding) = Unit
}
