package cz.norsavo.brirarel.presentation.view.bookdetail

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.databinding.FragmentBookDetailBinding
import cz.norsavo.brirarel.model.presentation.BookItem
import cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel

/**
 * Content action for the mentions part; creates an adapter that is not attached to any view yet.
 */
class BookDetailViewActionContentMentions : BookDetailViewAction {

    override fun onCreate(binding: FragmentBookDetailBinding) {
        // Returns before creating the adapter when no view model is bound.
        val viewModel: BookDetailViewModel = binding.viewModel ?: return

        // Set up like the content adapter, so its items get the same view model.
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

        // requireNotNull throws IllegalArgumentException when the binding has no lifecycle owner.
        requireNotNull(binding.lifecycleOwner).lifecycleScope.launchWhenCreated {
        }
    }

    override fun onDestroy(binding: FragmentBookDetailBinding) {
        // not relevant
    }

}
