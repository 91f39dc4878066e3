/*
 * Base class for one book tab page. It binds the page_home_book layout and gets its view model
 * from the parent HomeBookFragment, keyed by the TabHomeBooks built from this fragment's
 * arguments. Subclasses build their list in createList once the view exists. ScrollToTop
 * smooth-scrolls this page's recycler to the top.
 */
package cz.norsavo.brirarel.ui.home.books

import android.os.Bundle
import android.view.View
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.PageHomeBookBinding
import cz.norsavo.brirarel.model.TabHomeBooks
import org.koin.android.ext.android.inject

abstract class BaseBookTabFragment : BaseFragment(R.layout.page_home_book) {

    /**
     * This is recomputed on every access, not cached. It throws if the parent is not a
     * HomeBookFragment or the fragment has no arguments.
     */
    override val viewModel: HomeBookTabViewModel
        get() = requireNotNull(getParent()).getViewModel(TabHomeBooks.from(requireArguments()))

    override val binding by viewBinding { PageHomeBookBinding.bind(requireView()) }
    protected val analytics: ApplicationAnalytics by inject()

    protected fun getParent(): HomeBookFragment? = parentFragment as? HomeBookFragment

    abstract fun createList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called after super so that requireView and the binding are already usable inside
        // createList.
        createList()
    }

    class ScrollToTop : CellFragment<BaseBookTabFragment>(BaseBookTabFragment::class.java) {
        override fun run(fragment: BaseBookTabFragment) {
            // The scroll is posted to run later on the UI thread, so it does not run in the middle
            // of the current call.
            fragment.binding.recycler.post {
                fragment.binding.recycler.smoothScrollToPosition(0)
            }
        }
    }

}
