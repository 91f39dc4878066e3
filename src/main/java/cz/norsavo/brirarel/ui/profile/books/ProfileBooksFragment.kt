/*
 * Shows a profile tab's books in a RecyclerView, with loading rows placed after the items. Koin
 * builds the view model from a TabProfile read from the fragment arguments. Two coroutines tied to
 * the view lifecycle pass its item list and loading flag to two adapters joined by a
 * ConcatAdapter.
 */
package cz.norsavo.brirarel.ui.profile.books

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
import cz.norsavo.brirarel.databinding.PageProfileBinding
import cz.norsavo.brirarel.model.BookRvItem
import cz.norsavo.brirarel.model.TabProfile
import cz.norsavo.brirarel.ui.profile.ProfileTabViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ProfileBooksFragment : BaseFragment(R.layout.page_profile) {

    override val binding: PageProfileBinding by viewBinding { PageProfileBinding.bind(requireView()) }
    override val viewModel: ProfileTabViewModel by viewModel {
        // requireArguments throws if the fragment was created without arguments, so the host must
        // always supply them.
        parametersOf(TabProfile.from(requireArguments()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        createList()
    }

    private fun createList() {
        val binder = object : ExtrasBinder {
            override fun onBindExtras(binding: ViewDataBinding) {
                // Each row's layout gets the shared view model under its viewModel variable.
                binding.setVariable(BR.viewModel, viewModel)
            }

            override fun onClearExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }
        }

        val adapter = GenericAdapter<BookRvItem>(viewLifecycleOwner, binder)
        val loadingAdapter = LoadingAdapter()
        // ConcatAdapter lists the book rows first, then the loading adapter's rows, so the
        // indicator sits below the list.
        val concatAdapter = ConcatAdapter(adapter, loadingAdapter)
        binding.recycler.adapter = concatAdapter
        // A zero change duration makes updated rows switch at once instead of cross-fading.
        binding.recycler.itemAnimator?.changeDuration = 0 
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.itemsBooks.collect {
                adapter.submitList(it)
            }
        }
        // collect suspends while the flow stays active, so each flow needs its own coroutine to be
        // collected at the same time.
        viewLifecycleOwner.lifecycleScope.launchWhenCreated {
            viewModel.isLoading.collect {
                loadingAdapter.setLoading(it)
            }
        }
    }

}
