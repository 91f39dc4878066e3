/*
 * Shows recommended books in a list with a loading row after it, fed by the tab view model.
 * createList builds the adapters and adds scroll analytics tagged Recommended. It then starts two
 * collectors tied to the view lifecycle: one submits book lists and the other switches the loading
 * row.
 */
package cz.norsavo.brirarel.ui.home.books.recent

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import com.brirarel.analytics.option.BookSource
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter

import cz.norsavo.brirarel.model.BookRvItem
import cz.norsavo.brirarel.ui.home.books.BaseBookTabFragment
import cz.norsavo.brirarel.util.AnalyticsBook
import cz.norsavo.brirarel.util.binder

class HomeRecommendedFragmentBook : BaseBookTabFragment() {

    override fun createList() {
        val adapter = GenericAdapter<BookRvItem>(viewLifecycleOwner, viewModel.binder())
        val loadingAdapter = LoadingAdapter()
        // Book items come first, so the loading row always sits after the last book.
        val concatAdapter = ConcatAdapter(adapter, loadingAdapter)
        binding.recycler.adapter = concatAdapter
        // Zero change duration redraws updated rows at once instead of animating them.
        binding.recycler.itemAnimator?.changeDuration = 0

        binding.recycler.addOnScrollListener(
            AnalyticsBook(analytics, adapter, BookSource.Recommended)
        )

        // Each flow needs its own coroutine because collect suspends until its flow ends, so a
        // second collect in the same block would wait behind the first.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.itemsBooks.collect { adapter.submitList(it) }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isLoading.collect { loadingAdapter.isLoading = it }
        }
    }
}
