/*
 * Shows the user's published poems as a list with a loading row below it, and passes a poem count
 * up to the enclosing profile screen. Koin builds the view model from the tab stored in the
 * fragment arguments. When the view is created, the list is set up first and then the parent is
 * updated. Two coroutines tied to the view lifecycle push the items and the loading flag into
 * their adapters.
 */
package cz.norsavo.brirarel.ui.profile.self.published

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
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyPublishedFragment : BaseFragment(R.layout.page_my_profile) {
    override val binding by viewBinding { PageMyProfileBinding.bind(requireView()) }

    override val viewModel by viewModel<MyProfileTabViewModel> {
        // requireArguments throws if the fragment was created without an arguments bundle, so
        // whoever creates it must supply the tab.
        parametersOf(TabMyProfile.from(requireArguments()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createList()
        updateParent()
    }

    private fun createList() {
        val adapter =
            GenericAdapter<EditRvItem>(viewLifecycleOwner, object : ExtrasBinder {
                override fun onBindExtras(binding: ViewDataBinding) {
                    // Each item layout receives the tab view model as its viewModel variable, so
                    // item views can call into it.
                    binding.setVariable(BR.viewModel, viewModel)
                }

                override fun onClearExtras(binding: ViewDataBinding) {
                    binding.setVariable(BR.viewModel, viewModel)
                }

            })

        val loadingAdapter = LoadingAdapter()

        // Adding the loading adapter second places its row after the last poem.
        val concatAdapter = ConcatAdapter(adapter, loadingAdapter)
        binding.recycler.adapter = concatAdapter
        // A zero change duration applies item updates without the change animation, and the safe
        // call skips this when no animator is set.
        binding.recycler.itemAnimator?.changeDuration = 0

        // Because the scope belongs to the view lifecycle, this collection stops when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.itemsPoems.collect {
                adapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isLoading.collect {
                loadingAdapter.setLoading(it)
            }
        }
    }

    /**
     * The safe cast makes this do nothing when the fragment is not hosted by MyProfileFragment,
     * and the count is read only at this moment.
     */
    private fun updateParent() {
        (parentFragment as? MyProfileFragment)?.reflectPoems(viewModel.loader.count)
    }
}
