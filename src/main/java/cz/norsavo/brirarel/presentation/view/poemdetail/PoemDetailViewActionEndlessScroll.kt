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
            minDistanceFromEnd = 5
        )
        adapter.addOnBottomReachedListener { viewModel.onLoadScroll() }
        // Passing false keeps the current item views instead of recycling them.
        binding.detailContent.swapAdapter(adapter, false)
    }

    override fun onDestroy(binding: FragmentPoemDetailBinding) {
        (binding.detailContent.adapter as? ListenableAdapter<*>)?.removeOnBottomReachedListener(null)
    }

}
