/*
 * Lets the user edit a birth date, birth place and birth country, with a toolbar done action that
 * calls the view model's save. When the view is created, it limits the day, month and year inputs
 * and attaches callbacks to the five birth properties of the view model, so each edit re-evaluates
 * whether the done item is visible. The country list adapter is set again on every resume. Change
 * and saved state come from the view model through the base fragment's overrides.
 */
package cz.norsavo.brirarel.ui.settings.business.birth

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentBusinessSettingsBirthBinding
import cz.norsavo.brirarel.ui.settings.business.SettingsBaseBusinessSettingsFragment
import cz.norsavo.brirarel.util.CountryArrayAdapter
import cz.norsavo.brirarel.util.InputFilterMinMax
import cz.norsavo.brirarel.util.year
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class SettingsBusinessSettingsBirthFragment : SettingsBaseBusinessSettingsFragment(R.layout.fragment_business_settings_birth), Toolbar.OnMenuItemClickListener {
    override val binding: FragmentBusinessSettingsBirthBinding by viewBinding { FragmentBusinessSettingsBirthBinding.bind(requireView()) }
    override val viewModel: SettingsBusinessSettingsBirthViewModel by viewModel()
    
    private var isDoneVisible: Boolean
        get() {
            // Reads false when the toolbar menu has no done item.
            return binding.toolbar.menu.findItem(R.id.action_done)?.isVisible ?: false
        }
        set(value) {
            // Any exception while looking up the item is ignored, so setting visibility then does
            // nothing.
            try {
                val itemCart = binding.toolbar.menu.findItem(R.id.action_done)
                itemCart?.isVisible = value
            } catch (ignore: java.lang.Exception) {
            }
        }

    override fun somethingChanged(): Boolean {
        return viewModel.somethingChanged()
    }

    override fun saved(): Boolean{
        return viewModel.saved
    }
    
    override fun onResume() {
        super.onResume()

        // A new adapter is built from the view model's country array on every resume.
        binding.countryInput.setAdapter(CountryArrayAdapter(requireContext(), viewModel.getCountriesArray()))
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_done -> {
                viewModel.save()
            }
        }

        // Any non-null item counts as handled, including items other than done.
        return item != null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.toolbar.setOnMenuItemClickListener(this)

        binding.dayInput.filters = arrayOf(InputFilterMinMax(1, 31))
        binding.monthInput.filters = arrayOf(InputFilterMinMax(1, 12))
        // The upper year bound is the current year, read once when the view is created.
        binding.yearInput.filters = arrayOf(InputFilterMinMax(1, Calendar.getInstance().year))

        // The done action is shown only while there are unsaved changes
        addOnPropertyChangedCallback(viewModel.birthDay) {
            // Each callback asks the view model to compare all fields, so one unchanged field
            // cannot hide the item while another still differs.
            isDoneVisible = viewModel.somethingChanged()
        }
        addOnPropertyChangedCallback(viewModel.birthMonth) {
            isDoneVisible = viewModel.somethingChanged()
        }
        addOnPropertyChangedCallback(viewModel.birthYear) {
            isDoneVisible = viewModel.somethingChanged()
        }
        addOnPropertyChangedCallback(viewModel.birthPlace) {
            isDoneVisible = viewModel.somethingChanged()
        }
        addOnPropertyChangedCallback(viewModel.birthCountry) {
            isDoneVisible = viewModel.somethingChanged()
        }
    }
}
