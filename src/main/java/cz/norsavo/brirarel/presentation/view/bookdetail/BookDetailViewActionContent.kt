/*
 * Wires the detail list so the book items are followed by the loading adapter, then mirrors the
 * view model's item list and loading flag into those two adapters while the lifecycle scope lives.
 * The binding's viewModel and lifecycleOwner must be set before onCreate runs.
 */
package cz.norsavo.brirarel.presentation.view.bookdetail

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.databinding.FragmentBookDetailBinding
import cz.norsavo.brirarel.model.presentation.BookItem
import cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Fills the RecyclerView of parts and also controls loading state.
 */
class BookDetailViewActionContent : BookDetailViewAction {

    override fun onCreate(binding: FragmentBookDetailBinding) {
        // Without a view model on the binding nothing is set up, and the list keeps whatever
        // adapter it already had.
        val viewModel: BookDetailViewModel = binding.viewModel ?: return

        val adapterBook = GenericAdapter<BookItem>(
            binding.lifecycleOwner,
            // binds the view model to the items' viewModel variable and keeps it there on clear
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

        // ConcatAdapter lists every adapterBook row first and the adapterLoading rows after them.
        binding.detailContent.adapter = ConcatAdapter(adapterBook, adapterLoading)
        // A zero change duration makes updated rows switch at once instead of cross-fading.
        binding.detailContent.itemAnimator?.changeDuration = 0

        requireNotNull(binding.lifecycleOwner).lifecycleScope.launchWhenCreated {
            // Each flow gets its own child coroutine because collecting suspends until the flow
            // ends, so a second collect in the same coroutine would wait on the first.
            launch {
                viewModel.itemsBook.collectLatest {
                    adapterBook.submitList(it)
                }
            }
            launch {
                viewModel.isLoading.collectLatest {
                    adapterLoading.isLoading = it
                }
            }
        }
    }

    override fun onDestroy(binding: FragmentBookDetailBinding) {
        // not relevant
    }

}
