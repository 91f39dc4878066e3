/*
 * Shows an email-editing screen backed by SettingsEmailViewModel. The toolbar menu is wired to
 * this fragment, and the app bar lifts along with the scroll wrapper. The done action is visible
 * only while the view model's email is non-blank, and tapping it asks the view model to validate
 * and save.
 */
package cz.norsavo.brirarel.ui.settings.email

import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.widget.Toolbar

import com.brirarel.arch.BaseFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentSettingsEmailBinding
import cz.norsavo.brirarel.util.liftWith

import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsEmailFragment : BaseFragment(R.layout.fragment_settings_email), Toolbar.OnMenuItemClickListener {

    override val binding: FragmentSettingsEmailBinding by viewBinding {
        FragmentSettingsEmailBinding.bind(requireView())
    }

    override val viewModel: SettingsEmailViewModel by viewModel()

    /**
     * Reads and writes the visibility of the done menu item. If the menu has no such item, reads
     * return false and writes do nothing.
     */
    private var isDoneVisible: Boolean
        get() = binding.toolbar.menu.findItem(R.id.action_done)?.isVisible ?: false
        set(value) {
            binding.toolbar.menu.findItem(R.id.action_done)?.isVisible = value
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnMenuItemClickListener(this)
        binding.appbarLayout.liftWith(binding.settingsEmailScrollWrapper)

        addOnPropertyChangedCallback(viewModel.email) {
            isDoneVisible = !it.isNullOrBlank()
        }
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_done -> {
                viewModel.saveEmail()
            }
        }
        // Any non-null item is reported as handled, including ids other than done.
        return item != null
    }
}
