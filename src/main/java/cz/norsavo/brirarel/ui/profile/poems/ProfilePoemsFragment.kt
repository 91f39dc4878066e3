/*
 * Shows a profile tab's poems as a scrolling list with a loading row below them. The view model is
 * built from the tab read from the fragment arguments. Once the view exists, the list adapters are
 * attached to the recycler, a scroll listener reports poems to analytics, and two coroutines push
 * the view model's poem items and loading flag into the adapters.
 */
package cz.norsavo.brirarel.ui.profile.poems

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
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfilePoemsFragment : BaseFragment(R.layout.page_profile) {

    override val viewModel: ProfileTabViewModel by viewModel {
        // requireArguments throws if the fragment has no arguments, so the tab must be supplied
        // there.
        parametersOf(TabProfile.from(requireArguments()))
    }
    override val binding: PageProfileBinding by viewBinding {
        PageProfileBinding.bind(requireView())
    }

    private val analytics by inject<ApplicationAnalytics>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createList()
    }

    private fun createList() {
        val poems = GenericAdapter<PoemRvItem>(
            viewLifecycleOwner = viewLifecycleOwner,
            extrasBinder = object : ExtrasBinder {
                // Each row binding gets the fragment's view model as its viewModel variable.
                override fun onBindExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }

                override fun onClearExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }
            }
        )
        val loading = LoadingAdapter()
        // Poems come first, so the loading row always sits after the last poem.
        val stack = ConcatAdapter(poems, loading)

        binding.recycler.adapter = stack
        // A zero change duration disables the animated transition when an existing row's content
        // changes.
        binding.recycler.itemAnimator?.changeDuration = 0
        binding.recycler.addOnScrollListener(
            AnalyticsPoem(analytics, poems, PoemSource.Profile)
        )

        // Each emitted list replaces the adapter's content. The collection is tied to the view's
        // lifecycle scope, so it ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.itemsPoems.collect {
                poems.submitList(it)
            }
        }

        // A separate coroutine is needed because collect suspends until its flow ends and would
        // otherwise hold back this collection.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isLoading.collect {
                loading.setLoading(it)
            }
        }
    }

}
