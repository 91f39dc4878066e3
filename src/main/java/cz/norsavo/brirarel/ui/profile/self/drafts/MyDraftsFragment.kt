/*
 * Shows the user's drafts as a list of EditRvItem rows, followed by a loading indicator row,
 * inside the profile page layout. The view model is built from the tab passed in the fragment
 * arguments. Two coroutines feed the list from the view model's itemsPoems flow and the indicator
 * from its isLoading flow. Once the view exists, the loader's count is passed to the parent
 * MyProfileFragment.
 */
package cz.norsavo.brirarel.ui.profile.self.drafts

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.PageMyProfileBinding
import cz.norsavo.brirarel.model.EditRvItem
import cz.norsavo.brirarel.model.TabMyProfile
import cz.norsavo.brirarel.ui.profile.self.MyProfileFragment
import cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel
import kotlinx.coroutines.flow.collect
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyDraftsFragment : BaseFragment(R.layout.page_my_profile) {
    /**
     * requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel by viewModel<MyProfileTabViewModel> { parametersOf(TabMyProfile.from(requireArguments())) }
    /**
     * Binds lazily to requireView, so it works only after the view is created.
     */
    override val binding by viewBinding { PageMyProfileBinding.bind(requireView()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createList()
        updateParent()
    }

    private fun createList() {
        val adapter = GenericAdapter<EditRvItem>(
            viewLifecycleOwner,
            object : ExtrasBinder {
                // Each item layout gets this fragment's view model as its viewModel binding
                // variable.
                override fun onBindExtras(dataBinding: ViewDataBinding) {
                    dataBinding.setVariable(BR.viewModel, viewModel)
                }

                override fun onClearExtras(dataBinding: ViewDataBinding) {
                    dataBinding.setVariable(BR.viewModel, viewModel)
                }
            }
        )
        val adapterLoading = LoadingAdapter()
        // The loading adapter comes second, so its row sits after all draft items.
        val concatAdapter = ConcatAdapter(adapter, adapterLoading)
        binding.recycler.adapter = concatAdapter
        binding.recycler.itemAnimator?.apply {
            // A change duration of zero stops updated rows from cross-fading when the list is
            // resubmitted.
            changeDuration = 0L
        }

        // Tied to the view's lifecycle scope, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.itemsPoems.collect {
                adapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isLoading.collect {
                adapterLoading.isLoading = it
            }
        }
    }

    /**
     * The safe cast makes this do nothing under any other parent; the count is read only once, at
     * this point.
     */
    private fun updateParent() {
        (parentFragment as? MyProfileFragment)?.reflectDrafts(viewModel.loader.count)
    }
}
