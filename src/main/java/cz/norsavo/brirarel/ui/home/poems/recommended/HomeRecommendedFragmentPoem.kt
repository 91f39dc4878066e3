/*
 * Builds the recommended poems tab as one RecyclerView that stacks banners, poem items and a
 * loading row through a ConcatAdapter. Three view-model flows feed those adapters while the view
 * lifecycle is at least CREATED, and an AnalyticsPoem scroll listener gets the item adapter and
 * the Recommended source.
 */
package cz.norsavo.brirarel.ui.home.poems.recommended

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.analytics.option.PoemSource
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.rallemex.grimoire.wand.recyclerview.binder
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.model.presentation.BannerItem
import cz.norsavo.brirarel.ui.home.poems.BasePoemTabFragment
import cz.norsavo.brirarel.util.AnalyticsPoem
import kotlinx.coroutines.launch

class HomeRecommendedFragmentPoem : BasePoemTabFragment() {

    override fun createList(): Unit = with(viewModel) {
        val bannerAdapter = GenericAdapter<BannerItem>(viewLifecycleOwner, binder())
        // All three child adapters use ALLOW because ConcatAdapter holds back scroll-state
        // restoration while any child adapter would.
        bannerAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW)

        val itemAdapter = GenericAdapter<PoemRvItem>(viewLifecycleOwner, binder())
        itemAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW)

        val loadingAdapter = LoadingAdapter()
        loadingAdapter.setStateRestorationPolicy(RecyclerView.Adapter.StateRestorationPolicy.ALLOW)

        // The argument order sets what is shown: banners at the top, then poems, then the loading
        // row at the bottom.
        val mergeAdapter = ConcatAdapter(
            bannerAdapter,
            itemAdapter,
            loadingAdapter
        )
        binding.recycler.adapter = mergeAdapter

        // disable item change animations
        binding.recycler.itemAnimator?.changeDuration = 0L

        binding.recycler.addOnScrollListener(AnalyticsPoem(analytics, itemAdapter, PoemSource.Recommended))

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            // Each flow is collected in its own launch so the three update on their own; all stop
            // when the view is destroyed.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                launch {
                    items.collect {
                        itemAdapter.submitList(it)
                    }
                }

                launch {
                    isLoading.collect {
                        loadingAdapter.setLoading(it)
                    }
                }

                launch {
                    banners.collect {
                        bannerAdapter.submitList(it)
                    }
                }
            }
        }
    }

}
