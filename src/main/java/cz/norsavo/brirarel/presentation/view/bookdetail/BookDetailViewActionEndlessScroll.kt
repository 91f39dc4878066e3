/*
 * Replaces the list's current adapter with a ListenableAdapter that wraps it. It must run after an
 * action that has already set that adapter, or requireNotNull throws. onDestroy later unregisters
 * through the same wrapper.
 */
package cz.norsavo.brirarel.presentation.view.bookdetail

import com.brirarel.arch.adapter.ListenableAdapter
import cz.norsavo.brirarel.databinding.FragmentBookDetailBinding
import cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel

/**
 * Wraps the content adapter in a [ListenableAdapter] and registers a bottom-reached listener.
 */
class BookDetailViewActionEndlessScroll : BookDetailViewAction {

    override fun onCreate(binding: FragmentBookDetailBinding) {
        val viewModel: BookDetailViewModel = binding.viewModel ?: return

        val adapter = ListenableAdapter(
            requireNotNull(
                binding.detailContent.adapter
            ),
            5,
        )
        adapter.addOnBottomReachedListener(::onBottomReached)
        // With false, swapAdapter keeps the existing item views instead of removing and recycling
        // them.
        binding.detailContent.swapAdapter(adapter, false)
    }

    override fun onDestroy(binding: FragmentBookDetailBinding) {
        (binding.detailContent.adapter as? ListenableAdapter<*>)
            ?.removeOnBottomReachedListener(null)
    }

    private fun onBottomReached() {
    }

}
