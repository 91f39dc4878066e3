/*
 * A book detail view action whose onCreate returns early when the binding has no view model.
 * Otherwise it reads the comment id from the arguments and launches a block in the lifecycle
 * owner's scope once that owner is created.
 */
package cz.norsavo.brirarel.presentation.view.bookdetail

import android.content.res.Resources

import androidx.lifecycle.lifecycleScope

import cz.norsavo.brirarel.databinding.FragmentBookDetailBinding

class BookDetailViewActionScrollToComment : BookDetailViewAction {


    override fun onCreate(binding: FragmentBookDetailBinding) {
        val viewModel = binding.viewModel ?: return

        viewModel.args.commentId
        // requireNotNull throws if the binding has no lifecycle owner.
        requireNotNull(binding.lifecycleOwner).lifecycleScope.launchWhenCreated {
        }
    }

    /**
     * Returns half the system display height, with integer division rounding down: 1921 pixels
     * gives 960.
     */
    private fun getOffset(): Int {
        return Resources.getSystem().displayMetrics.run {
            heightPixels / 2
        }
    }

    override fun onDestroy(binding: FragmentBookDetailBinding) {}

}
