/*
 * Forwards onCreate only when the binding has a view model whose args.commentId is zero or
 * greater.
 */
package cz.norsavo.brirarel.presentation.view.bookdetail

import cz.norsavo.brirarel.databinding.FragmentBookDetailBinding

class BookDetailViewActionCommentIdProxy(
    private val source: BookDetailViewAction,
) : BookDetailViewAction {

    override fun onCreate(binding: FragmentBookDetailBinding) {
        val vm = binding.viewModel ?: return
        // A negative id such as -1 skips creation.
        if (vm.args.commentId < 0) return
        source.onCreate(binding)
    }

    /**
     * This is forwarded even when onCreate was skipped, so the source must tolerate that case.
     */
    override fun onDestroy(binding: FragmentBookDetailBinding) {
        source.onDestroy(binding)
    }
}
