/*
 * Shows one profile tab's books in a RecyclerView, with a loading row below them, fed by flows
 * from a tab view model. onViewCreated builds the adapters, starts two collectors tied to the view
 * lifecycle, and then passes the loader's count to the enclosing profile fragment. The view model
 * is built from the tab read out of the fragment arguments.
 */
package cz.norsavo.brirarel.ui.profile.self.books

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
import cz.norsavo.brirarel.model.EditBookRvItem
import cz.norsavo.brirarel.model.TabMyProfile
import cz.norsavo.brirarel.ui.profile.self.MyProfileFragment
import cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class MyBooksFragment : BaseFragment(R.layout.page_my_profile) {

    override val binding by viewBinding { PageMyProfileBinding.bind(requireView()) }
    /**
     * requireArguments throws if the fragment has no arguments, so arguments must be set before
     * the view model is first used.
     */
    override val viewModel by viewModel<MyProfileTabViewModel> {
        parametersOf(TabMyProfile.from(requireArguments()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createList()
        updateParent()
    }

    private fun createList() {
        // Item bindings get the view model as viewModel, both on bind and on clear
        val rvAdapter = GenericAdapter<EditBookRvItem>(viewLifecycleOwner, object : ExtrasBinder {
            override fun onBindExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }

            override fun onClearExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }
        })

        val loadingAdapter = LoadingAdapter()

        // ConcatAdapter shows all of rvAdapter's items first and then loadingAdapter's rows, so
        // the loading indicator stays below the books.
        val concatAdapter = ConcatAdapter(rvAdapter, loadingAdapter)

        binding.recycler.adapter = concatAdapter
        // A zero change duration redraws changed items in place, with no change animation.
        binding.recycler.itemAnimator?.changeDuration = 0

        // Collection is scoped to the view lifecycle, so it ends when the view is destroyed; each
        // emitted list replaces the adapter's current list.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.itemsBooks.collect {
                rvAdapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isLoading
                .collect {
                    loadingAdapter.setLoading(it)
                }
        }
    }

    private fun updateParent() {
        // Returns without doing anything if the parent is not a MyProfileFragment.
        val parent = (parentFragment as? MyProfileFragment) ?: return

        // The count is read only once, when the view is created, and is not updated here
        // afterwards.
        parent.reflectBooks(viewModel.loader.count)
    }
}
