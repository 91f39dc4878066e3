/*
 * Shows one profile tab's poems in a RecyclerView. The view model is built from the fragment's
 * arguments and exposes two flows, the items and a loading flag. createList runs once the view
 * exists and feeds these flows into an item adapter and a loading adapter, joined by a
 * ConcatAdapter so the loading row follows the poems.
 */
package cz.norsavo.brirarel.ui.profile.bookmarks

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.PoemSource
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.PageProfileBinding
import cz.norsavo.brirarel.model.PoemRvItem
import cz.norsavo.brirarel.model.TabProfile
import cz.norsavo.brirarel.ui.profile.ProfileTabViewModel
import cz.norsavo.brirarel.util.AnalyticsPoem
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.parametersOf

class ProfileBookmarksFragment :
    BaseFragment(R.layout.page_profile) {
    /**
     * The binding binds to requireView(), which throws before the view exists, so it is first read
     * in createList from onViewCreated.
     */
    override val binding by viewBinding { PageProfileBinding.bind(requireView()) }

    override val viewModel: ProfileTabViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel {
            // requireArguments throws if the fragment was created without arguments, so
            // TabProfile.from always receives a Bundle.
            val args = requireArguments()
            parametersOf(TabProfile.from(args))
        }
    }

    private val analytics: ApplicationAnalytics by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createList()
    }

    private fun createList() {
        val adapterItems = GenericAdapter<PoemRvItem>(
            viewLifecycleOwner,
            object : ExtrasBinder {
                override fun onBindExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }

                override fun onClearExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }
            }
        )
        val adapterLoading = LoadingAdapter()
        val concatAdapter = ConcatAdapter(adapterItems, adapterLoading)
        binding.recycler.adapter = concatAdapter
        // A zero change duration makes updates from submitList redraw in place without the change
        // animation.
        binding.recycler.itemAnimator?.changeDuration = 0L
        binding.recycler.addOnScrollListener(
            AnalyticsPoem(
                analytics,
                adapterItems,
                PoemSource.Profile
            )
        )

        // Items and loading state are collected in separate coroutines because collect suspends
        // until its flow ends. Both are tied to the view lifecycle, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.itemsPoems.collect {
                adapterItems.submitList(it)
            }
        }
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isLoading.collect {
                adapterLoading.isLoading = it
            }
        }
    }
}
