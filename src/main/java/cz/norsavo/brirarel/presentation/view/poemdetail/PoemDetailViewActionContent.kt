/*
 * Builds the poem detail screen as one RecyclerView whose ConcatAdapter stacks poem rows, comment
 * rows and a loading footer. onCreate needs a binding whose viewModel and lifecycleOwner are
 * already set. Coroutines in the owner's lifecycle scope feed each view-model flow into its own
 * adapter.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter

import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder

import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.databinding.FragmentPoemDetailBinding
import cz.norsavo.brirarel.model.presentation.CommentItem
import cz.norsavo.brirarel.model.presentation.PoemItem

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class PoemDetailViewActionContent : PoemDetailViewAction {
    override fun onCreate(binding: FragmentPoemDetailBinding) {
        // With no view model it returns before any adapter is attached, so the list stays empty.
        val model = binding.viewModel ?: return
        val lifecycle = binding.lifecycleOwner

        val poemAdapter = GenericAdapter<PoemItem>(
            lifecycle,
            object : ExtrasBinder {
                override fun onBindExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, model)
                }
                override fun onClearExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, model)
                }
            }
        )
        val commentAdapter = GenericAdapter<CommentItem>(
            lifecycle,
            object : ExtrasBinder {
                override fun onBindExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, model)
                }
                override fun onClearExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, model)
                }
            }
        )
        val loadingAdapter = LoadingAdapter()

        // Adapter order is display order, so the loading footer always sits below all comments.
        binding.detailContent.adapter = ConcatAdapter(poemAdapter, commentAdapter, loadingAdapter)
        // A zero change duration lets rows updated in place redraw without a cross-fade.
        binding.detailContent.itemAnimator?.changeDuration = 0L

        // requireNotNull throws IllegalArgumentException if the binding has no lifecycle owner.
        requireNotNull(binding.lifecycleOwner)
            .lifecycleScope
            .launchWhenCreated {
                // Each collection gets its own child coroutine because collectLatest suspends
                // until the flow ends, which would block the collections after it.
                launch {
                    model.itemsPoem.collectLatest(poemAdapter::submitList)
                }
                launch {
                    model.itemsComment.collectLatest(commentAdapter::submitList)
                }
                launch {
                    model.isLoading().collectLatest(loadingAdapter::setLoading)
                }
            }
    }

    /**
     * Nothing to release here; the collectors stop with the lifecycle scope.
     */
    override fun onDestroy(binding: FragmentPoemDetailBinding) {
    }
}
