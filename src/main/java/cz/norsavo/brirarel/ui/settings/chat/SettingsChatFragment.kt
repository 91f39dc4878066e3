/*
 * Chat settings screen that inflates its layout and takes its view model from Koin.
 */
package cz.norsavo.brirarel.ui.settings.chat

import com.brirarel.arch.BaseFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentSettingsChatBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsChatFragment : BaseFragment(R.layout.fragment_settings_chat) {

    override val viewModel: SettingsChatViewModel by viewModel()
    /**
     * Binds through requireView(), so it can only be read once the view exists.
     */
    override val binding: FragmentSettingsChatBinding by viewBinding { FragmentSettingsChatBinding.bind(requireView()) }

}
