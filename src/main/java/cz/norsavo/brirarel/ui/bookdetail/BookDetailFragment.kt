/*
 * A book detail screen that draws its content through BookDetailViewAction and takes its state
 * from BookDetailViewModel, which is created from the fragment's navigation arguments. A scroll
 * listener tells the view model when the reader has reached the last item. ScrollToTop and
 * NavigateToUrl are one-off commands that the view model sends back to act on this fragment.
 */
package cz.norsavo.brirarel.ui.bookdetail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentBookDetailBinding
import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailViewAction
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class BookDetailFragment : BaseFragment(R.layout.fragment_book_detail) {

    /**
     * When the binding is torn down it is passed to action.onDestroy, which pairs with
     * action.onCreate in onViewCreated.
     */
    override val binding by viewBinding({ action.onDestroy(it) }) {
        FragmentBookDetailBinding.bind(requireView())
    }
    /**
     * The view model gets the parsed BookDetailFragmentArgs as its constructor argument.
     */
    override val viewModel: BookDetailViewModel by viewModel {
        parametersOf(BookDetailFragmentArgs.fromBundle(requireArguments()))
    }

    private val action: BookDetailViewAction by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        action.onCreate(binding)

        // adding listener in order to track if all of the book has been seen
        binding.detailContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Only downward scrolls count, so scrolling back up never reports full reading.
                if (dy > 0) {
                    val layoutManager = binding.detailContent.layoutManager as? LinearLayoutManager
                    val bottomPosition = layoutManager?.findLastVisibleItemPosition() ?: 0
                    // With 10 items, lastPosition is 9. If there is no adapter the fallback of 2
                    // gives 1, and if the layout manager is not a LinearLayoutManager,
                    // bottomPosition falls back to 0.
                    val lastPosition = (binding.detailContent.adapter?.itemCount ?: 2) - 1

                    // This fires on every downward scroll event while the last item is visible, so
                    // scrolledFull can be called many times.
                    if (bottomPosition >= lastPosition) {
                        viewModel.scrolledFull()
                    }
                }
            }
        })
    }

    /*
     * We are injecting navigation through offers to viewModel
     */
    class ScrollToTop : CellFragment<BookDetailFragment>(BookDetailFragment::class.java) {
        override fun run(fragment: BookDetailFragment) {
            // The list first jumps to position 3 and the smooth scroll is posted to run after that
            // layout pass. The animation then only covers the top few items instead of the whole
            // list.
            fragment.binding.detailContent.scrollToPosition(3)
            fragment.binding.detailContent.post { fragment.binding.detailContent.smoothScrollToPosition(0) }
        }
    }

    class NavigateToUrl(private val url: String) : Cell(), InFragment {
        override operator fun invoke(fragment: Fragment) {
            // A detached fragment has no context, and then nothing is launched; the chooser is
            // given an empty title.
            fragment.context?.let {
                it.startActivity(
                    Intent.createChooser(
                        Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)), ""
                    )
                )
            }
        }
    }
}
