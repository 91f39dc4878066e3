/*
 * Account-management settings screen that binds its inflated layout and takes its view model from
 * Koin. A nested command, offered by the view model, runs against this fragment and opens a bottom
 * dialog whose confirm button calls the view model's poem export request.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount

import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentManageAccountBinding
import cz.norsavo.brirarel.util.showBottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsManageAccountFragment : BaseFragment(R.layout.fragment_manage_account) {

    /**
     * Binds the view the base class has already inflated rather than inflating one, so the view
     * must exist when the binding is first read.
     */
    override val binding by viewBinding { FragmentManageAccountBinding.bind(requireView()) }
    override val viewModel by viewModel<SettingsManageAccountViewModel>()

    class ShowRequestPoemsDialog : CellFragment<SettingsManageAccountFragment>(SettingsManageAccountFragment::class.java) {
        override fun run(fragment: SettingsManageAccountFragment) = with(fragment) {
            requireContext().showBottomDialog(
                title = getString(R.string.settings_download_poems_request_title),
                subtitle = getString(R.string.settings_download_poems_request_subtitle),
                positiveText = getString(R.string.settings_download_poems_request_confirm),
                negativeText = getString(R.string.cancel),
                positiveAction = { viewModel.requestPoemDownload() }
            )
        }
    }

}
