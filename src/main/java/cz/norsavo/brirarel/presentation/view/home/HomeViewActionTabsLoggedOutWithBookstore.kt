/*
 * Sets up the home pager with a poems tab and a books tab from a fixed list handed to the adapter,
 * keeping no state that needs cleaning up on destroy.
 */
package cz.norsavo.brirarel.presentation.view.home

import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.model.TabHome
import cz.norsavo.brirarel.ui.home.books.HomeBookFragment
import cz.norsavo.brirarel.ui.home.poems.HomePoemFragment

class HomeViewActionTabsLoggedOutWithBookstore : HomeViewAction {

    private val items = listOf(
        TabHome(HomePoemFragment::class.java),
        TabHome(HomeBookFragment::class.java)
    )

    override fun onCreate(binding: FragmentHomeBinding) {
        // A null binding.view makes requireNotNull throw here.
        binding.homePages.adapter = GenericFragmentAdapter(binding.view.let(::requireNotNull), items)
    }

    override fun onDestroy(binding: FragmentHomeBinding) = Unit
}
