package cz.norsavo.brirarel.presentation.view.home.poem

import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentHomePoemsBinding
import cz.norsavo.brirarel.model.TabHomePoems
import cz.norsavo.brirarel.ui.home.poems.popular.HomePopularFragmentPoem
import cz.norsavo.brirarel.ui.home.poems.recent.HomeRecentFragmentPoem

/**
 * The free feed of a user who is not logged in: no recommended and no following tab. Popular
 * keeps position 1, where its tab shows the period picker.
 */
class HomePoemViewActionTabsLoggedOutFeed : HomePoemViewAction {

    private val items = listOf(
        TabHomePoems(HomeRecentFragmentPoem::class.java),
        TabHomePoems(HomePopularFragmentPoem::class.java),
    )

    override fun onCreate(binding: FragmentHomePoemsBinding) {
        // binding.view must already be set, or requireNotNull throws.
        val adapter = GenericFragmentAdapter(requireNotNull(binding.view), items)
        binding.homePoemsPages.adapter = adapter
    }

    override fun onDestroy(binding: FragmentHomePoemsBinding) = Unit
}
