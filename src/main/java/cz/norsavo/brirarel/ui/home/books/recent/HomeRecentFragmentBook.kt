/*
 * Shows the recent-books tab with the same wiring as the best-seller tab: book rows followed by a
 * loading row in one recycler, scroll events reported to analytics with the Recent source, and
 * both adapters updated from the view model's flows.
 */
package cz.norsavo.brirarel.ui.home.books.recent

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import com.brirarel.analytics.option.BookSource
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder

import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.model.BookRvItem
import cz.norsavo.brirarel.ui.home.books.BaseBookTabFragment
import cz.norsavo.brirarel.util.AnalyticsBook

import kotlinx.coroutines.flow.collect

class HomeRecentFragmentBook : BaseBookTabFragment() {

	override fun createList() {
		val viewModel = viewModel
		val adapter = GenericAdapter<BookRvItem>(
				viewLifecycleOwner = viewLifecycleOwner,
				extrasBinder = object : ExtrasBinder {
					override fun onBindExtras(binding: ViewDataBinding) {
						binding.setVariable(BR.viewModel, viewModel)
					}

					override fun onClearExtras(binding: ViewDataBinding) {
						binding.setVariable(BR.viewModel, viewModel)
					}

				}
		)
		val loadingAdapter = LoadingAdapter()
		// Book rows come first and the loading adapter's rows follow them.
		val concatAdapter = ConcatAdapter(adapter, loadingAdapter)

		binding.recycler.adapter = concatAdapter
		// A zero change duration makes submitList updates to existing rows apply without a timed
		// change animation.
		binding.recycler.itemAnimator?.changeDuration = 0L

		binding.recycler.addOnScrollListener(AnalyticsBook(analytics, adapter, BookSource.Recent))

		// Collection is tied to the view lifecycle scope, so it is cancelled when the fragment's
		// view is destroyed and stays suspended while the lifecycle is below CREATED.
		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			viewModel.itemsBooks
					.collect { item -> adapter.submitList(item) }
		}

		viewLifecycleOwner.lifecycleScope.launchWhenCreated {
			viewModel.isLoading
					.collect { loading -> loadingAdapter.setLoading(loading) }
		}
	}

}
