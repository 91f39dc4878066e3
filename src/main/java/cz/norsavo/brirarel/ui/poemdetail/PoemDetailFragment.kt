/*
 * Poem-detail screen that binds its layout, builds its view model from the navigation arguments
 * and hands the binding to an injected view action. A scroll listener tells the view model when
 * the user has scrolled down to the last list item. The nested command classes act on this
 * fragment: they show report, block and delete-comment dialogs, focus the comment input and scroll
 * the list. Cell/InFragment commands receive a plain Fragment, and CellFragment commands are typed
 * to this class.
 */
package cz.norsavo.brirarel.ui.poemdetail

import android.os.Bundle
import android.view.View
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.brirarel.common.dialog.AppDialog
import com.brirarel.common.tool.Linkifier
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InFragment
import com.rallemex.grimoire.wand.show
import cz.norsavo.brirarel.Constants
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentPoemDetailBinding
import cz.norsavo.brirarel.model.Author
import cz.norsavo.brirarel.model.Comment
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailViewAction
import cz.norsavo.brirarel.ui.report.ReportDialog
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class PoemDetailFragment : BaseFragment(R.layout.fragment_poem_detail) {

    /**
     * The factory calls requireView, so reading the binding while the fragment has no view throws.
     * The first lambda forwards the binding to the view action's onDestroy.
     */
    override val binding: FragmentPoemDetailBinding by viewBinding({ action.onDestroy(it) }) {
        FragmentPoemDetailBinding.bind(requireView())
    }

    /**
     * The view model is created with the parsed navigation arguments; requireArguments throws if
     * the fragment was started without any.
     */
    override val viewModel: PoemDetailViewModel by viewModel { parametersOf(PoemDetailFragmentArgs.fromBundle(requireArguments())) }
    private val action: PoemDetailViewAction by inject()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.detailContent.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // notify the view model once the last item comes into view while scrolling down
                if (dy > 0) {
                    val manager = (binding.detailContent.layoutManager as? LinearLayoutManager)
                    val lastVisibleItem = manager?.findLastVisibleItemPosition() ?: 0
                    // This is the index of the last item. For 10 items it is 9, so the view model
                    // is notified once the last visible position reaches 9. With no adapter it
                    // falls back to 1, and the visible position falls back to 0 without a
                    // LinearLayoutManager.
                    val itemCount = (binding.detailContent.adapter?.itemCount ?: 2) - 1

                    // This fires on every downward scroll event while the last item stays visible,
                    // so scrolledFull can be called many times in a row.
                    if (lastVisibleItem >= itemCount) {
                        viewModel.scrolledFull()
                    }
                }
            }
        })

        // The view action receives the binding only after the scroll listener is attached.
        action.onCreate(binding)
    }

    /**
     * Opens the report dialog for a published poem on whatever fragment invokes it.
     */
    class ReportPoemDialog(
        private val poem: Poem.Published
    ) : Cell(), InFragment {
        override fun invoke(fragment: Fragment) {
            ReportDialog.show(poem, fragment)
        }
    }

    class ReportCommentDialog(
        private val comment: Comment
    ) : Cell(), InFragment {
        override fun invoke(fragment: Fragment) {
            ReportDialog.show(comment, fragment)
        }
    }

    class FocusInputField : CellFragment<PoemDetailFragment>(PoemDetailFragment::class.java) {
        override fun run(fragment: PoemDetailFragment) {
            // Requests the IME inset type through the show extension, then moves focus to the
            // comment input.
            fragment.show(WindowInsetsCompat.Type.ime())
            fragment.binding.detailCommentInput.requestFocus()
        }
    }

    class ScrollToTop : CellFragment<PoemDetailFragment>(PoemDetailFragment::class.java) {
        override fun run(fragment: PoemDetailFragment) {
            // Jumps instantly to position 3, then posts the smooth scroll to 0 so it runs after
            // that jump. The animation therefore covers only a few items, however far down the
            // list was.
            fragment.binding.detailContent.scrollToPosition(3)
            fragment.binding.detailContent.post {
                fragment.binding.detailContent.smoothScrollToPosition(0)
            }
        }
    }

    class ScrollTo(
        private val index: Int
    ) : CellFragment<PoemDetailFragment>(PoemDetailFragment::class.java) {
        override fun run(fragment: PoemDetailFragment) {
            with(fragment.binding.detailContent) {
                val manager = (layoutManager as? LinearLayoutManager)
                if (manager == null) {
                    smoothScrollToPosition(index)
                    return
                }

                // The list scrolls only when the index lies outside the visible range. With first
                // 2 and last 6, index 4 stays put and index 9 scrolls. In an empty list both
                // positions are -1, so any non-negative index scrolls.
                val first = manager.findFirstVisibleItemPosition()
                val last = manager.findLastVisibleItemPosition()

                if (!(first <= index && index <= last)) {
                    smoothScrollToPosition(index)
                }
            }
        }
    }

    class BlockDialog(
        private val author: Author,
        private val onSuccess: () -> Unit
    ) : Cell(), InFragment {
        override fun invoke(fragment: Fragment) {
            // Does nothing when invoked on any other fragment.
            if (fragment !is PoemDetailFragment) return

            val message = fragment.getString(R.string.block_user_message, author.name)
            val underlined = fragment.getString(R.string.block_user_message_underlined)
            // The message is formatted with the author's name, and its underlined substring
            // becomes a link to the block info URL.
            val linkified = Linkifier(message).addLink(underlined, Constants.BLOCK_INFO_URL).value

            AppDialog.Builder(fragment)
                .setTitle(R.string.block_user_title)
                .setMessage(linkified)
                .setButtonSecondary("cancel", R.string.cancel)
                .setButtonPrimary("block", R.string.block_user_confirm) {
                    // The block callback runs only when the primary button is tapped.
                    onSuccess()
                }
                .show()
        }
    }

    class DeleteCommentDialog(
        private val onSuccess: () -> Unit
    ) : Cell(), InFragment {
        override fun invoke(fragment: Fragment) {
            if (fragment !is PoemDetailFragment) return

            AppDialog.Builder(fragment)
                .setTitle(R.string.comments_section_title)
                .setMessage(R.string.delete_comment_confirmation)
                .setButtonSecondary("cancel", R.string.cancel)
                .setButtonPrimary("yes", R.string.yes) {
                    // The delete callback runs only on confirmation; cancelling just closes the
                    // dialog.
                    onSuccess()
                }
                .show()
        }
    }
}
