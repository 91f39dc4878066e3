/*
 * Builds the recent-poems list by stacking an optional banner adapter, the poem item adapter and a
 * loading footer into one ConcatAdapter on the recycler, then feeding each from the view model's
 * flows. Collection runs in the view lifecycle scope, so it ends when the fragment's view is
 * destroyed. Scroll events reach an analytics listener that reads from the item adapter and is
 * tagged with the Recent source.
 */
package cz.norsavo.brirarel.ui.home.poems.recent

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.brirarel.analytics.option.PoemSource
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder

import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.model.presentation.BannerItem
import cz.norsavo.brirarel.ui.home.poems.BasePoemTabFragment
import cz.norsavo.brirarel.util.AnalyticsPoem

class HomeRecentFragmentPoem : BasePoemTabFragment() {

    override fun createList() {
        // Each row binding gets this fragment's view model as its viewModel variable, on both bind
        // and clear.
        val adapterItems = GenericAdapter<PoemRvItem>(viewLifecycleOwner, object : ExtrasBinder {
            override fun onBindExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }

            override fun onClearExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }
        })
        val adapterLoading = LoadingAdapter()
        val adapterBanner = getAdapterBannerIfNecessary()

        // Adapter order sets display order: banners on top, then poems, with the loading row last.
        val concatAdapter = if (adapterBanner != null) {
            ConcatAdapter(adapterBanner, adapterItems, adapterLoading)
        } else {
            ConcatAdapter(adapterItems, adapterLoading)
        }


        with(binding.recycler) {
            adapter = concatAdapter
            // A zero change duration makes updated rows redraw without the default change
            // animation.
            itemAnimator?.changeDuration = 0
            addOnScrollListener(AnalyticsPoem(analytics, adapterItems, PoemSource.Recent))
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.items.collect {
                adapterItems.submitList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isLoading.collect {
                adapterLoading.setLoading(it)
            }
        }
        // The banner flow is collected only when the banner adapter exists.
        if (adapterBanner != null) {
            viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                viewModel.banners.collect {
                    adapterBanner.submitList(it)
                }
            }
        }
    }

    /**
     * Evaluated once per createList call, so a later change in shouldShowBanners does not add or
     * remove the banner section.
     */
    private fun getAdapterBannerIfNecessary(): GenericAdapter<BannerItem>? {
        return if (viewModel.shouldShowBanners()) {
            GenericAdapter(viewLifecycleOwner, object : ExtrasBinder {
                override fun onBindExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }

                override fun onClearExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }
            })
        } else {
            null
        }
    }


}
