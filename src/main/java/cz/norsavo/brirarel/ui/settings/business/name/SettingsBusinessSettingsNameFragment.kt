/*
 * Lets the user edit their business first name, last name and title, and shows the toolbar's done
 * action only while there are unsaved edits. On each resume the title input gets an adapter built
 * from the view model's title options. After the view is created, changes to any of the three
 * fields recompute whether done is visible. Tapping done asks the view model to save. The two
 * overrides at the end report the view model's change and save state.
 */
package cz.norsavo.brirarel.ui.settings.business.name

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentBusinessSettingsNameBinding
import cz.norsavo.brirarel.ui.settings.business.SettingsBaseBusinessSettingsFragment
import cz.norsavo.brirarel.util.CountryArrayAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsBusinessSettingsNameFragment :
    SettingsBaseBusinessSettingsFragment(R.layout.fragment_business_settings_name),
    Toolbar.OnMenuItemClickListener {


    override val binding by viewBinding { FragmentBusinessSettingsNameBinding.bind(requireView()) }
    override val viewModel: SettingsBusinessSettingsNameViewModel by viewModel()

    /**
     * Shows or hides the done menu item; if the menu has no such item, the getter gives false and
     * the setter does nothing.
     */
    private var doneVisible: Boolean
        get() = binding.toolbar.menu.findItem(R.id.action_done)?.isVisible == true
        set(value) {
            binding.toolbar.menu.findItem(R.id.action_done)?.isVisible = value
        }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the adapter is rebuilt each time from the current
        // titulOptions list.
        binding.titleInput.setAdapter(CountryArrayAdapter(requireContext(), viewModel.titulOptions))
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_done -> viewModel.save()
        }
        // Any non-null item counts as handled, even one other than done.
        return item != null
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnMenuItemClickListener(this)

        // All three callbacks rerun the same full comparison, so done hides again only when every
        // field matches the loaded profile, not just the one that changed.
        addOnPropertyChangedCallback(viewModel.name) {
            doneVisible = viewModel.somethingChanged()
        }

        addOnPropertyChangedCallback(viewModel.lastName) {
            doneVisible = viewModel.somethingChanged()
        }

        addOnPropertyChangedCallback(viewModel.title) {
            doneVisible = viewModel.somethingChanged()
        }
    }

    override fun somethingChanged(): Boolean {
        return viewModel.somethingChanged()
    }

    override fun saved(): Boolean {
        return viewModel.saved
    }
}
