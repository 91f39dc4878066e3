/*
 * Shows the Following tab's poem list by chaining a data-bound poem adapter and a loading-footer
 * adapter in one ConcatAdapter. Two coroutines on the view's lifecycle scope push the viewModel's
 * items into the poem adapter and its isLoading value into the footer. A scroll listener reports
 * poems to analytics with the Following source.
 */
package cz.norsavo.brirarel.ui.home.poems.following

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.brirarel.analytics.option.PoemSource
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.ui.home.poems.BasePoemTabFragment
import cz.norsavo.brirarel.util.AnalyticsPoem

class HomeFollowingFragmentPoem : BasePoemTabFragment() {

    override fun createList() {
        val adapter = GenericAdapter<PoemRvItem>(
            viewLifecycleOwner,
            object : ExtrasBinder {
                // Each bound row gets the fragment's viewModel so its layout can reach it.
                override fun onBindExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }

                override fun onClearExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }
            }
        )

        val loadingAdapter = LoadingAdapter()

        // Poems come first, so the loading row shows below the last poem.
        val concatAdapter = ConcatAdapter(adapter, loadingAdapter)

        binding.recycler.adapter = concatAdapter
        // A zero change duration makes updated rows redraw at once instead of fading.
        binding.recycler.itemAnimator?.changeDuration = 0

        binding.recycler.addOnScrollListener(
            AnalyticsPoem(
                analytics,
                adapter,
                PoemSource.Following
            )
        )

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.items.collect {
                adapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isLoading.collect {
                loadingAdapter.setLoading(it)
            }
        }
    }

}
