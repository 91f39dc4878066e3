/*
 * Shows the account-deletion confirmation screen. Its view model is built through Koin from the
 * navigation arguments. Once the view exists, an address inside the description text is made
 * clickable, and clicks on it are forwarded to the view model.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete

import android.os.Bundle
import android.view.View
import com.brirarel.arch.BaseFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentConfirmDeleteAccountBinding
import cz.norsavo.brirarel.util.clickableLink
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ConfirmDeleteAccountFragment : BaseFragment(R.layout.fragment_confirm_delete_account) {

    /**
     * The binding is created through requireView(), so it must be read only after the view exists,
     * as in onViewCreated.
     */
    override val binding by viewBinding<FragmentConfirmDeleteAccountBinding> {
        FragmentConfirmDeleteAccountBinding.bind(requireView())
    }

    override val viewModel by viewModel<ConfirmDeleteAccountViewModel> {
        // Missing arguments fall back to an empty bundle
        parametersOf(ConfirmDeleteAccountFragmentArgs.fromBundle(arguments ?: Bundle()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // The address string must match text already in the description for the link to attach to
        // it.
        binding.deleteAccDescription.clickableLink(
            context,
            "support@mail.example" to View.OnClickListener { viewModel.onEmailClicked() }
        )
    }

}
