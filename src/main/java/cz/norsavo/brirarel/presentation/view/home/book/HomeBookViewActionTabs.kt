/*
 * Fills the home books pager with three fragment pages through a GenericFragmentAdapter built from
 * the binding's view.
 */
package cz.norsavo.brirarel.presentation.view.home.book

import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentHomeBooksBinding
import cz.norsavo.brirarel.model.TabHomeBooks
import cz.norsavo.brirarel.ui.home.books.bestseller.HomeBestSellerFragmentBook
import cz.norsavo.brirarel.ui.home.books.recent.HomeRecentFragmentBook
import cz.norsavo.brirarel.ui.home.books.recent.HomeRecommendedFragmentBook

class HomeBookViewActionTabs : HomeBookViewAction {

    /**
     * List order fixes the page positions: recent at 0, best sellers at 1, recommended at 2. The
     * tab listener and the mediator look items up by these positions.
     */
    private val items = listOf(
        TabHomeBooks(HomeRecentFragmentBook::class.java),
        TabHomeBooks(HomeBestSellerFragmentBook::class.java),
        TabHomeBooks(HomeRecommendedFragmentBook::class.java)
    )

    override fun onCreate(binding: FragmentHomeBooksBinding) {
        // binding.view must be set before onCreate, otherwise requireNotNull throws.
        val view = requireNotNull(binding.view)

        val adapter = GenericFragmentAdapter(view, items)
        binding.homeBooksPages.adapter = adapter
    }

    override fun onDestroy(binding: FragmentHomeBooksBinding) {
    }
}
