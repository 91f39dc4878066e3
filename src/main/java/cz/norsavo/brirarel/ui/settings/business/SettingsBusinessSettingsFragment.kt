/*
 * Business-settings screen whose view model holds the editable fields as observable properties. On
 * view creation it wires the toolbar, finds the invoicing e-mail and artistic-name inputs, and
 * subscribes to property changes. The two "same as" flags enable or disable their input and notify
 * the view model, while every other tracked field recomputes the done action's visibility from
 * somethingChanged(). Tapping done calls save(), and the inherited back handling reads
 * somethingChanged() and saved.
 */
package cz.norsavo.brirarel.ui.settings.business

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.rallemex.grimoire.transfusion.live.viewBinding
import com.rallemex.teanity.extensions.addOnPropertyChangedCallback
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentBusinessSettingsBinding
import cz.norsavo.brirarel.util.CountryArrayAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsBusinessSettingsFragment : SettingsBaseBusinessSettingsFragment(R.layout.fragment_business_settings), Toolbar.OnMenuItemClickListener {

    override val viewModel: SettingsBusinessSettingsViewModel by viewModel()
    override val binding by viewBinding { FragmentBusinessSettingsBinding.bind(requireView()) }
    /**
     * Assigned in onViewCreated and null until then, so the toggle helpers do nothing before the
     * view exists.
     */
    private var emailEditText: View? = null
    private var authorEditText: View? = null

    private fun isDoneVisible(): Boolean {
        return binding.toolbar.menu.findItem(R.id.action_done)?.isVisible ?: false
    }

    /**
     * Any exception while reaching the menu item is caught and ignored, and a missing item is
     * skipped by the safe call.
     */
    private fun setDoneVisible(value: Boolean) {
        try {
            binding.toolbar.menu.findItem(R.id.action_done)?.isVisible = value
        } catch (e : Exception) {

        }
    }

    override fun onResume() {
        super.onResume()
        // The country adapter is rebuilt from the view model's array on every resume.
        binding.countryInput.setAdapter(CountryArrayAdapter(requireContext(), viewModel.getCountriesArray()))
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.action_done -> viewModel.save()
        }
        // Reports any non-null item as handled, even ids other than action_done; a null item
        // yields false.
        return item?.let { true } ?: false
    }

    override fun somethingChanged(): Boolean {
        return viewModel.somethingChanged()
    }

    private fun toggleEmailEditTextEnabled() {
        // The input is editable only while the flag is false: sameAsEmail true disables the e-mail
        // field.
        emailEditText?.isEnabled = !viewModel.sameAsEmail.value
    }

    private fun toggleAuthorNameEditTextEnabled() {
        authorEditText?.isEnabled = !viewModel.sameAsAuthorName.value
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setOnMenuItemClickListener(this)
        emailEditText = view.findViewById(R.id.invoicing_email_input)
        // Applied right after lookup so the field matches the current flag without waiting for a
        // change callback.
        toggleEmailEditTextEnabled()
        authorEditText = view.findViewById(R.id.artistic_name_input)
        toggleAuthorNameEditTextEnabled()
        // The enabled state is updated before the view model is notified of the toggle.
        addOnPropertyChangedCallback(viewModel.sameAsEmail) {
            toggleEmailEditTextEnabled()
            viewModel.sameEmailClicked()
        }
        addOnPropertyChangedCallback(viewModel.sameAsAuthorName) {
            toggleAuthorNameEditTextEnabled()
            viewModel.sameAuthorNameClicked()
        }
        // Each tracked field shows the done action only while somethingChanged() reports true.
        addOnPropertyChangedCallback(viewModel.artisticName) {
            setDoneVisible(
                somethingChanged()
            )
        }
        addOnPropertyChangedCallback(viewModel.email) { setDoneVisible(
            somethingChanged()
        ) }
        addOnPropertyChangedCallback(viewModel.phoneNr) { setDoneVisible(
            somethingChanged()
        ) }
        addOnPropertyChangedCallback(viewModel.taxCountry) { setDoneVisible(
            somethingChanged()
        ) }
        addOnPropertyChangedCallback(viewModel.payPalID) { setDoneVisible(
            somethingChanged()
        ) }
        addOnPropertyChangedCallback(viewModel.taxID) { setDoneVisible(
            somethingChanged()
        ) }
    }

    /**
     * Read by the base class; when true, back navigates even if somethingChanged() is still true.
     */
    override fun saved(): Boolean = viewModel.saved

}
