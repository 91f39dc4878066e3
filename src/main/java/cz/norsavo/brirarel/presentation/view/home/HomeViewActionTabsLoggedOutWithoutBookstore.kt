/*
 * Gives the home pager an adapter over a one-item tab list holding just the poems page; it keeps
 * no state, so onDestroy is a no-op.
 */
package cz.norsavo.brirarel.presentation.view.home

import com.brirarel.arch.adapter.GenericFragmentAdapter
import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.model.TabHome
import cz.norsavo.brirarel.ui.home.poems.HomePoemFragment

class HomeViewActionTabsLoggedOutWithoutBookstore : HomeViewAction {
    private val items = listOf(
        TabHome(HomePoemFragment::class.java)
    )

    override fun onCreate(binding: FragmentHomeBinding) {
        // requireNotNull throws if binding.view is null.
        binding.homePages.adapter = GenericFragmentAdapter(binding.view.let(::requireNotNull), items)
    }

    override fun onDestroy(binding: FragmentHomeBinding) = Unit
}
