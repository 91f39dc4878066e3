/*
 * Shows the mentions list on the poem detail screen. onCreate builds a GenericAdapter whose rows
 * get the screen's view model as an extra and sets it on detailMentionContent. It then pushes each
 * list emitted by viewModel.mentions to the adapter. Nothing is set up if the binding has no view
 * model yet. onDestroy releases nothing.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.brirarel.arch.adapter.GenericAdapter
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.databinding.FragmentPoemDetailBinding
import cz.norsavo.brirarel.model.presentation.MentionItem
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel

class PoemDetailViewActionContentMentions : PoemDetailViewAction {

    override fun onCreate(binding: FragmentPoemDetailBinding) {
        val viewModel = binding.viewModel ?: return
        val adapter = GenericAdapter<MentionItem>(
            binding.lifecycleOwner,
            extrasBinder = object : ExtrasBinder {
                override fun onBindExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }

                override fun onClearExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }

            }
        )
        binding.detailMentionContent.adapter = adapter
        // requireNotNull throws if the binding has no lifecycle owner. Collection runs in that
        // owner's lifecycleScope, so it is cancelled when the owner is destroyed.
        requireNotNull(binding.lifecycleOwner).lifecycleScope.launchWhenCreated {
            viewModel.mentions.collect {
                adapter.submitList(it)
            }
        }
    }

    override fun onDestroy(binding: FragmentPoemDetailBinding) {}

}
