/*
 * Hosts the home poems screen, whose pages sit in a pager, and hands its view setup to a
 * HomePoemViewAction from Koin that receives this fragment. The action must be created in
 * onViewCreated before the binding is first used, because the binding's teardown callback calls
 * it. Shared state such as the selected range and the per-tab view models is read from
 * HomePoemViewModel. The ScrollTop cell lets outside code scroll the visible page's list back to
 * the top.
 */
package cz.norsavo.brirarel.ui.home.poems

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentHomePoemsBinding
import cz.norsavo.brirarel.model.TabHomePoems
import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewAction
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.min

class HomePoemFragment : BaseFragment(R.layout.fragment_home_poems) {

    override val viewModel by viewModel<HomePoemViewModel>()
    /**
     * The binding is bound lazily from the existing view, and its teardown callback uses the
     * lateinit action, so it relies on onViewCreated having run.
     */
    override val binding by viewBinding({ action.onDestroy(it) }) { FragmentHomePoemsBinding.bind(requireView()) }

    private lateinit var action: HomePoemViewAction

    private var mediator: TabLayoutMediator? = null

    val selectedRangePosition: MutableStateFlow<Int>
        get() = viewModel.selectedRangePosition

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action = get<HomePoemViewAction> { parametersOf(this) }
        action.onCreate(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching and clearing the mediator keeps it from holding the tab layout and pager of a
        // destroyed view.
        mediator?.detach()
        mediator = null
    }

    private fun scrollToTop() {
        // The pager's first child is taken to be its internal RecyclerView, and the current page's
        // holder is looked up in it; if any step misses, the method returns without scrolling.
        val pagesRecycler = binding.homePoemsPages.getChildAt(0) as? RecyclerView
        val itemView = pagesRecycler?.findViewHolderForAdapterPosition(binding.homePoemsPages.currentItem)?.itemView
        val recycler = itemView?.findViewById<RecyclerView>(R.id.recycler) ?: return
        // jump close to the top first, then smooth scroll the remaining distance
        (recycler.layoutManager as? LinearLayoutManager)?.run {
            val visibleRange = findFirstVisibleItemPosition()..findLastVisibleItemPosition()

            if(!visibleRange.isEmpty()) {
                // Example: first visible item 50 jumps to 10, and then only ten items are
                // animated; first visible 3 stays at 3.
                recycler.scrollToPosition(min(visibleRange.first, 10))
            }
        }
        recycler.smoothScrollToPosition(0)
    }

    fun getViewModel(from: TabHomePoems): HomePoemTabViewModel = viewModel.getViewModel(from)

    /**
     * Runs scrollToTop on a HomePoemFragment instance that CellFragment supplies.
     */
    class ScrollTop : CellFragment<HomePoemFragment>(HomePoemFragment::class.java) {
        override fun run(fragment: HomePoemFragment) {
            fragment.scrollToTop()
        }
    }
}
