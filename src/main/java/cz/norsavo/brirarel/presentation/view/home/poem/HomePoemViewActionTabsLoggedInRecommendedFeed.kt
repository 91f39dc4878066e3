/*
 * Fills the home poems pager with the three tabs used when the recommended feed is on:
 * recommended, recent and following, in that order.
 */
package cz.norsavo.brirarel.presentation.view.home.poem

import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentHomePoemsBinding
import cz.norsavo.brirarel.model.TabHomePoems
import cz.norsavo.brirarel.ui.home.poems.following.HomeFollowingFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.recent.HomeRecentFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.recommended.HomeRecommendedFragmentPoem

class HomePoemViewActionTabsLoggedInRecommendedFeed : HomePoemViewAction {

    /**
     * Here position 0 is the recommended tab, while in the legacy list it is recent, so the same
     * position maps to different filters.
     */
    private val items = listOf(
        TabHomePoems(HomeRecommendedFragmentPoem::class.java),
        TabHomePoems(HomeRecentFragmentPoem::class.java),
        TabHomePoems(HomeFollowingFragmentPoem::class.java),
    )

    override fun onCreate(binding: FragmentHomePoemsBinding) {
        // The adapter is built from the binding's view, which must already be set, or
        // requireNotNull throws.
        val adapter = GenericFragmentAdapter(requireNotNull(binding.view), items)
        binding.homePoemsPages.adapter = adapter
    }

    override fun onDestroy(binding: FragmentHomePoemsBinding) = Unit
}
