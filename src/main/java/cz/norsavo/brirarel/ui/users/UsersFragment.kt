/*
 * Shows a list of profiles in a RecyclerView, with an item adapter followed by a loading footer,
 * both fed by flows from a view model built from the fragment's arguments. Unblock is an action
 * run against this fragment that asks for confirmation before passing the item to the view model.
 */
package cz.norsavo.brirarel.ui.users

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.adapter.GenericAdapter
import com.brirarel.arch.adapter.LoadingAdapter
import com.brirarel.arch.comms.CellFragment
import com.brirarel.common.dialog.AppDialog
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.grimoire.wand.recyclerview.ExtrasBinder
import cz.norsavo.brirarel.BR
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentUsersBinding
import cz.norsavo.brirarel.model.ProfileRvItem
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class UsersFragment : BaseFragment(R.layout.fragment_users) {

    override val binding: FragmentUsersBinding by viewBinding { FragmentUsersBinding.bind(requireView()) }
    /**
     * Arguments are parsed from requireArguments, so the fragment must always be created with an
     * arguments bundle.
     */
    override val viewModel: UsersViewModel by viewModel { parametersOf(UsersFragmentArgs.fromBundle(requireArguments())) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createList()
    }

    /**
     * Inside this block, lifecycleScope belongs to viewLifecycleOwner, so both collectors stop
     * when the view is destroyed.
     */
    private fun createList() = with(viewLifecycleOwner) {
        val binder = object : ExtrasBinder {
            // Each item binding gets the view model, so item layouts can call it directly.
            override fun onBindExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }

            override fun onClearExtras(binding: ViewDataBinding) {
                binding.setVariable(BR.viewModel, viewModel)
            }
        }

        val rvAdapter = GenericAdapter<ProfileRvItem>(this, binder)
        val loadingAdapter = LoadingAdapter()
        // The loading adapter comes second, so its indicator sits below the last profile.
        val concatAdapter = ConcatAdapter(rvAdapter, loadingAdapter)

        binding.recycler.adapter = concatAdapter
        // A zero change duration removes the cross-fade, so updated rows swap in place.
        binding.recycler.itemAnimator?.changeDuration = 0

        lifecycleScope.launchWhenCreated {
            viewModel.items.collect {
                rvAdapter.submitList(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            viewModel.isLoading().collect {
                loadingAdapter.isLoading = it
            }
        }
    }

    class Unblock(
        private val item: ProfileRvItem
    ) : CellFragment<UsersFragment>(UsersFragment::class.java) {

        override fun run(fragment: UsersFragment) {
            AppDialog.Builder(fragment)
                .setTitle(R.string.unblock_user_title)
                .setMessage(R.string.unblock_user_message, item.item.name)
                .setButtonSecondary("cancel", R.string.cancel)
                .setButtonPrimary("unblock", R.string.unblock_user_confirm) {
                    // This runs only when the primary button is tapped.
                    fragment.viewModel.unblockUser(item)
                }.show()
        }

    }

}
