/*
 * Ties poem-detail analytics to the fragment's view lifecycle. On create it attaches an
 * AnalyticsDetail scroll listener built from the list's concatenated adapters. On destroy it
 * removes the scroll listeners and reports that the poem screen closed, with the poem id, source
 * and sort taken from the view model's arguments.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import androidx.recyclerview.widget.ConcatAdapter
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.HomeSort
import com.brirarel.analytics.option.PoemSource
import com.brirarel.arch.adapter.GenericAdapter
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.databinding.FragmentPoemDetailBinding
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.util.AnalyticsDetail

class DetailViewActionAnalytics(private val analytics: ApplicationAnalytics): PoemDetailViewAction {
	override fun onCreate(binding: FragmentPoemDetailBinding) {
		// Assumes the list adapter is a ConcatAdapter with at least two children: a GenericAdapter
		// first and a GenericAdapter of CommentItem second. Any other setup fails with a cast or
		// index exception.
		val detail = AnalyticsDetail(analytics,
			(binding.detailContent.adapter as ConcatAdapter).adapters[0] as GenericAdapter<*>,
			(binding.detailContent.adapter as ConcatAdapter).adapters[1] as GenericAdapter<CommentItem>
		)
		binding.detailContent.addOnScrollListener(detail)
	}

	override fun onDestroy(binding: FragmentPoemDetailBinding) {
		// Clears every scroll listener on the list, not only the one added in onCreate.
		binding.detailContent.clearOnScrollListeners()
		// Without a bound view model, no close event is sent.
		val vm = binding.viewModel ?: return
		val model = vm.args
		// Sort is only reported for the Popular source. For any other source, HomeSort.None is
		// sent whatever model.sort holds.
		analytics.screen.poem.onClose(
			userId = Config.userId,
			poemId = model.poemId,
			source = model.source.toString(),
			sort = if(model.source == PoemSource.Popular.toString()) model.sort.toString() else HomeSort.None.toString()
		)
	}
}
