/*
 * Base for the poem tab pages. It binds the page_home_poems layout and fetches its view model from
 * the parent HomePoemFragment, keyed by the tab read from the fragment arguments. Once the view
 * exists, it calls the subclass's createList. ScrollToTop is a command that scrolls such a
 * fragment's list back to the first item.
 */
package cz.norsavo.brirarel.ui.home.poems

import android.os.Bundle
import android.view.View

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.PageHomePoemsBinding
import cz.norsavo.brirarel.model.TabHomePoems

import org.koin.android.ext.android.inject

abstract class BasePoemTabFragment : BaseFragment(R.layout.page_home_poems) {

    override val binding by viewBinding { PageHomePoemsBinding.bind(requireView()) }
    /**
     * The view model is looked up again on every access. The fragment must be hosted in a
     * HomePoemFragment and have arguments, or requireNotNull or requireArguments throws.
     */
    override val viewModel: HomePoemTabViewModel
        get() = requireNotNull(parent).getViewModel(TabHomePoems.from(requireArguments()))

    protected val parent: HomePoemFragment? get() = parentFragment as? HomePoemFragment
    protected val analytics: ApplicationAnalytics by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs after super so the view and binding already exist when subclasses build their list.
        createList()
    }

    abstract fun createList()

    class ScrollToTop : CellFragment<BasePoemTabFragment>(BasePoemTabFragment::class.java) {
        override fun run(fragment: BasePoemTabFragment) {
            // Posting defers the scroll until queued layout work is done, so position 0 is
            // resolved against current items.
            fragment.binding.recycler.post {
                fragment.binding.recycler.smoothScrollToPosition(0)
            }
        }
    }

}
