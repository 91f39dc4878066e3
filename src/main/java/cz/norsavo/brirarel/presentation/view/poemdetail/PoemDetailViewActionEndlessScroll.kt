package cz.norsavo.brirarel.presentation.view.poemdetail

import com.brirarel.arch.adapter.ListenableAdapter
import cz.norsavo.brirarel.databinding.FragmentPoemDetailBinding

class PoemDetailViewActionEndlessScroll : PoemDetailViewAction {

    override fun onCreate(binding: FragmentPoemDetailBinding) {
        val viewModel = binding.viewModel ?: return
        // Wraps the adapter already on detailContent, so that adapter must be set before this runs
        // or requireNotNull throws.
        val adapter = ListenableAdapter(
            requireNotNull(binding.detailContent.adapter),
            threshold = 5
        )
        // The bottom is reached while a row is bound, inside the list's layout pass: loading is
        // started after it, as the loading row must not be inserted during a layout.
        adapter.addOnBottomReachedListener { binding.detailContent.post { viewModel.onLoadScroll() } }
        // Passing false keeps the current item views instead of recycling them.
        binding.detailContent.swapAdapter(adapter, false)
    }

    override fun onDestroy(binding: FragmentPoemDetailBinding) {
        (binding.detailContent.adapter as? ListenableAdapter<*>)?.removeOnBottomReachedListener(null)
    }

}
