package cz.norsavo.brirarel.presentation.view.poemdetail

import cz.norsavo.brirarel.databinding.FragmentPoemDetailBinding

/**
 * The wrapped action's onDestroy always runs, even when its onCreate was skipped, so it must cope
 * with that.
 */
class PoemDetailViewActionCommentIdProxy(private val source: PoemDetailViewAction): PoemDetailViewAction {
	override fun onCreate(binding: FragmentPoemDetailBinding) {
		// A missing view model skips the wrapped onCreate.
		val vm = binding.viewModel ?: return
		// forwards only when a comment id was passed in the arguments
		if (vm.args.commentId < 0)
			return
		source.onCreate(binding)
	}

	override fun onDestroy(binding: FragmentPoemDetailBinding) {
		source.onDestroy(binding)
	}
}
