/*
 * Host screen for the book tabs. In onViewCreated it gets a HomeBookViewAction from Koin, passing
 * this fragment as the parameter, and hands it the binding. The binding's teardown callback gives
 * that binding back to action.onDestroy. Tab pages get their view models through getViewModel,
 * which delegates to this fragment's HomeBookViewModel. ScrollTop scrolls the current page's list
 * back to the top.
 */
package cz.norsavo.brirarel.ui.home.books

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayoutMediator
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentHomeBooksBinding
import cz.norsavo.brirarel.model.TabHomeBooks
import cz.norsavo.brirarel.presentation.view.home.book.HomeBookViewAction
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import kotlin.math.min

class HomeBookFragment : BaseFragment(R.layout.fragment_home_books) {

    override val viewModel: HomeBookViewModel by viewModel()
    override val binding by viewBinding(
        { action.onDestroy(it) },
        { FragmentHomeBooksBinding.bind(requireView()) }
    )

    private var mediator: TabLayoutMediator? = null
    /**
     * Set in onViewCreated. The binding's destroy callback reads it, so it must be set before the
     * binding is torn down.
     */
    private lateinit var action: HomeBookViewAction

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action = get<HomeBookViewAction> { parametersOf(this) }
        action.onCreate(binding)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mediator?.detach()
        mediator = null
    }

    private fun scrollToTop() {
        // Takes the pager's item view for the current page; if none exists, nothing scrolls.
        val recycler = (binding.homeBooksPages.getChildAt(0) as? RecyclerView)
            ?.findViewHolderForAdapterPosition(binding.homeBooksPages.currentItem)
            ?.itemView
            ?.findViewById<RecyclerView>(R.id.recycler)

        val layoutManager = recycler?.layoutManager
        // This holds the visible positions for a LinearLayoutManager. For any other layout
        // manager, or when there is no recycler, it is empty and the jump step is skipped.
        val range = (layoutManager as? LinearLayoutManager)?.run {
            IntRange(findFirstVisibleItemPosition(), findLastVisibleItemPosition())
        } ?: IntRange.EMPTY

        // jump close to the top first so the smooth scroll stays short
        if (!range.isEmpty()) recycler?.scrollToPosition(min(range.first, 10))

        // Example: if the first visible item is 40, the list jumps to 10 and then animates only 10
        // items. If the first visible item is 3, the jump to 3 has no effect.
        recycler?.smoothScrollToPosition(0)
    }

    /**
     * Tab pages call this from their viewModel getter.
     */
    fun getViewModel(from: TabHomeBooks): HomeBookTabViewModel = viewModel.getViewModel(from)

    class ScrollTop : CellFragment<HomeBookFragment>(HomeBookFragment::class.java) {
        override fun run(fragment: HomeBookFragment) {
            fragment.scrollToTop()
        }
    }

}
