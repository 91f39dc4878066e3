/*
 * Edits the business address of the user's profile. Six observable fields on
 * SettingsBusinessSettingsAddressViewModel control whether the toolbar's done action is visible,
 * and tapping done calls the view model's save. The dirty and saved checks the base fragment
 * requires are answered directly by the view model.
 */
package cz.norsavo.brirarel.ui.settings.business.address

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentBusinessSettingsAddressBinding
import cz.norsavo.brirarel.ui.settings.business.SettingsBaseBusinessSettingsFragment
import cz.norsavo.brirarel.util.CountryArrayAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsBusinessSettingsAddressFragment :
    SettingsBaseBusinessSettingsFragment(R.layout.fragment_business_settings_address),
    Toolbar.OnMenuItemClickListener {

    /**
     * Built lazily from the already inflated view through requireView, so it can only be used once
     * the fragment's view exists.
     */
    override val binding: FragmentBusinessSettingsAddressBinding by viewBinding {
        FragmentBusinessSettingsAddressBinding.bind(requireView())
    }

    override val viewModel: SettingsBusinessSettingsAddressViewModel by viewModel()

    override fun somethingChanged(): Boolean = viewModel.somethingChanged()

    override fun saved(): Boolean = viewModel.saved

    override fun onResume() {
        super.onResume()

        // Rebuilt on every resume from the view model's country list, which CountryHelper
        // recomputes on each read.
        binding.countryInput.setAdapter(
            CountryArrayAdapter(requireContext(), viewModel.countriesArray))

    }

    /**
     * Reads false when the menu has no done item, and writes are dropped when that item is missing
     * or when updating the menu throws.
     */
    private var isDoneVisible: Boolean
        get() = binding.toolbar.menu.findItem(R.id.action_done)?.isVisible ?: false
        set(value) {
            try {
                binding.toolbar.menu.findItem(R.id.action_done)?.isVisible = value
            } catch (_: Exception) {
            }
        }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_done -> {
                viewModel.save()
            }
        }

        // Every non-null item counts as handled, including ones other than done, although only
        // done triggers an action.
        return item != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setOnMenuItemClickListener(this)

        // Each field's callback reruns the full six-field comparison, so reverting one field hides
        // done only if the other five also match their loaded values.
        addOnPropertyChangedCallback(viewModel.street) {
            isDoneVisible = viewModel.somethingChanged()
        }

        addOnPropertyChangedCallback(viewModel.apartment) {
            isDoneVisible = viewModel.somethingChanged()
        }

        addOnPropertyChangedCallback(viewModel.city) {
            isDoneVisible = viewModel.somethingChanged()
        }

        addOnPropertyChangedCallback(viewModel.country) {
            isDoneVisible = viewModel.somethingChanged()
        }

        addOnPropertyChangedCallback(viewModel.province) {
            isDoneVisible = viewModel.somethingChanged()
        }

        addOnPropertyChangedCallback(viewModel.zip) {
            isDoneVisible = viewModel.somethingChanged()
        }
    }
}
