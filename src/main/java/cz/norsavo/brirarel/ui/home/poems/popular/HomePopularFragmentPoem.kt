/*
 * Shows the popular poems tab. A recycler joins the poem list with a trailing loading row, and
 * each is fed by its own view-model flow. An AnalyticsPoem scroll listener tagged Popular reads
 * the current period. The range selected in a parent HomePoemFragment, when there is one, is
 * passed on as the view model's period.
 */
package cz.norsavo.brirarel.ui.home.poems.popular

import android.os.Bundle
import android.view.View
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
import cz.norsavo.brirarel.ui.home.poems.HomePoemFragment
import cz.norsavo.brirarel.util.AnalyticsPoem

class HomePopularFragmentPoem : BasePoemTabFragment() {

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Starts following the parent's range selection after the base view setup has run.
		observeParent()
	}

	override fun createList() {
		/* create primary list adapter */
		val adapter = GenericAdapter<PoemRvItem>(
			viewLifecycleOwner = viewLifecycleOwner,
			extrasBinder = object : ExtrasBinder {
				// Gives each bound item layout this tab's view model as its viewModel variable.
				override fun onBindExtras(binding: ViewDataBinding) {
					binding.setVariable(BR.viewModel, viewModel)
				}

				override fun onClearExtras(binding: ViewDataBinding) {
					binding.setVariable(BR.viewModel, viewModel)
				}
			}
		)
		val loadingAdapter = LoadingAdapter()

		/* create concat adapter */
		val concatAdapter = ConcatAdapter(adapter, loadingAdapter)

		/* bind recycler */
		binding.recycler.adapter = concatAdapter
		// A zero change duration makes items updated through submitList redraw without a change
		// animation.
		binding.recycler.itemAnimator?.changeDuration = 0L

		/* add other needed modifiers */
		binding.recycler.addOnScrollListener(
			AnalyticsPoem(
				analytics = analytics,
				adapter = adapter,
				source = PoemSource.Popular,
				sort = { viewModel.period.value }
			)
		)

		/* collect data from viewmodel */
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			// Each emitted list replaces the adapter's contents. Collection starts once the view
			// lifecycle reaches CREATED and ends when the view is destroyed.
			viewModel.items.collect {
				adapter.submitList(it)
			}
		}

		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			viewModel.isLoading.collect {
				// Shows or hides the loading row that follows the poems.
				loadingAdapter.setLoading(it)
			}
		}
	}

	/**
	 * Does nothing unless this fragment sits inside a HomePoemFragment.
	 */
	private fun observeParent() {
		(parentFragment as? HomePoemFragment)?.let { home ->
			viewLifecycleOwner.lifecycleScope.launchWhenCreated {
				home.selectedRangePosition.collect {
					viewModel.setPeriod(it)
				}
			}
		}
	}
}
