/*
 * Connects the notification settings screen to its view model. The toolbar's menu clicks are
 * handled here, and creation and resume are forwarded. The base fragment's leave check reads
 * somethingChanged and saved from the view model. NavigateToAppSystemSettings is a cell that runs
 * against this fragment to open the system screen.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.notifications

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentSettingsNotificationsBinding
import cz.norsavo.brirarel.ui.settings.business.SettingsBaseBusinessSettingsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Push-notification preferences. Done (shown by the binding while the form differs from the
 * fetched settings) saves them; leaving with unsaved changes asks first, as the business settings
 * screens do.
 */
class SettingsNotificationsFragment :
    SettingsBaseBusinessSettingsFragment(R.layout.fragment_settings_notifications),
    Toolbar.OnMenuItemClickListener {

    override val binding by viewBinding { FragmentSettingsNotificationsBinding.bind(requireView()) }
    override val viewModel: SettingsNotificationsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnMenuItemClickListener(this)
        viewModel.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the return from the system notification settings
        // that NavigateToAppSystemSettings opens, so the view model is told each time the screen
        // comes back.
        viewModel.onResume()
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_done -> viewModel.save()
        }
        // Any non-null item counts as handled, even one other than Done. Only a null item returns
        // false.
        return item != null
    }

    override fun somethingChanged(): Boolean = viewModel.somethingChanged()

    /**
     * This is a property read rather than a call. The base class checks it when deciding whether
     * leaving needs the prompt.
     */
    override fun saved(): Boolean = viewModel.saved

    /**
     * Opens the system's notification settings of this app, where notifications are turned on.
     */
    class NavigateToAppSystemSettings : CellFragment<SettingsNotificationsFragment>(SettingsNotificationsFragment::class.java) {
        /**
         * requireContext throws if the fragment is not attached, so this cell only works while the
         * fragment is attached.
         */
        override fun run(fragment: SettingsNotificationsFragment) {
            val context = fragment.requireContext()
            // ACTION_APP_NOTIFICATION_SETTINGS, together with EXTRA_APP_PACKAGE, opens the
            // notification page of this app's own package; this action exists from API 26.
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            fragment.startActivity(intent)
        }
    }
}
