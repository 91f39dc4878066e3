/*
 * Runs the change-password screen, showing its done action only while both password fields in the
 * view model hold non-blank text. Each change to either field re-checks that visibility. Tapping
 * done hands off to the view model's savePassword, which validates and submits.
 */
package cz.norsavo.brirarel.ui.settings.password

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.brirarel.arch.BaseFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentSettingsPasswordBinding
import cz.norsavo.brirarel.util.liftWith
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsPasswordFragment : BaseFragment(R.layout.fragment_settings_password), Toolbar.OnMenuItemClickListener {

    override val binding by viewBinding { FragmentSettingsPasswordBinding.bind(requireView()) }

    override val viewModel by viewModel<SettingsPasswordViewModel>()

    private val isDoneVisible: Boolean
        get() = binding.toolbar.menu.findItem(R.id.action_done)?.isVisible == true

    private fun setDoneVisible(value: Boolean) {
        binding.toolbar.menu.findItem(R.id.action_done)?.isVisible = value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setOnMenuItemClickListener(this)

        binding.appbarLayout.liftWith(binding.settingsPasswordScrollWrapper)

        // Called once right after the callbacks are registered, so the initial visibility matches
        // the fields before any change fires; with current "abc" and new "  ", areFieldsEmpty is
        // true and done stays hidden.
        val callback = { setDoneVisible(!viewModel.areFieldsEmpty) }
        addOnPropertyChangedCallback(viewModel.passwordCurrent) { callback() }
        addOnPropertyChangedCallback(viewModel.passwordNew) { callback() }
        callback()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when(item?.itemId) {
            R.id.action_done -> {
                viewModel.savePassword()
            }
        }

        // Every non-null item counts as handled, including ids other than done.
        return item != null
    }

}
