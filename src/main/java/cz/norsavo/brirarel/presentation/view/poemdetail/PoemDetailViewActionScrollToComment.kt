/*
 * On creation, waits for non-empty poem and comment lists, then scrolls the content list to the
 * main comment whose id matches the navigation argument. Comment rows are placed after the poem
 * rows, so their positions are summed.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import android.content.res.Resources
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import cz.norsavo.brirarel.databinding.FragmentPoemDetailBinding
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel
import kotlinx.coroutines.android.awaitFrame
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.first

class PoemDetailViewActionScrollToComment : PoemDetailViewAction {

    override fun onCreate(binding: FragmentPoemDetailBinding) {
        val viewModel = binding.viewModel ?: return
        val commentId = viewModel.args.commentId

        val lifecycleOwner = requireNotNull(binding.lifecycleOwner)
        lifecycleOwner.lifecycleScope.launchWhenCreated {
            // Suspends until a non-empty list is emitted, so an always-empty list means no scroll
            // ever happens.
            val itemsPoem = viewModel.itemsPoem.filterNot { it.isEmpty() }.first()
            val itemsComment = viewModel.itemsComment.filterNot { it.isEmpty() }.first()
            // Only Main items can match; without a match the coroutine ends without scrolling.
            val commentItemIndex = itemsComment.indexOfFirst { it is CommentItem.Main && it.comment.id == commentId }
            if (commentItemIndex < 0) return@launchWhenCreated
            val layoutManager = binding.detailContent.layoutManager as? LinearLayoutManager ?: return@launchWhenCreated
            // Waits one frame before scrolling, so the newly emitted items can be laid out first.
            awaitFrame()
            // With 3 poem rows and the comment at index 2, the scroll goes to position 5.
            layoutManager.scrollToPositionWithOffset(itemsPoem.size + commentItemIndex, offset)
        }
    }

    override fun onDestroy(binding: FragmentPoemDetailBinding) {
        // Do nothing.
    }

    /**
     * Half the whole screen height in pixels, for example 960 on a 1920-pixel-high display.
     */
    private val offset: Int
        get() = Resources.getSystem().displayMetrics.heightPixels / 2
}
