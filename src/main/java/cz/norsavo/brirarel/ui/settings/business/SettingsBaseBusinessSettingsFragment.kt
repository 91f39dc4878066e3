/*
 * Intercepts back navigation for business-settings screens: while a subclass reports unsaved
 * edits, a discard-confirmation dialog is shown and the back press is consumed; otherwise the base
 * fragment handles it.
 */
package cz.norsavo.brirarel.ui.settings.business

import android.app.AlertDialog
import androidx.annotation.LayoutRes
import com.brirarel.arch.BaseFragment
import cz.norsavo.brirarel.R

abstract class SettingsBaseBusinessSettingsFragment(@LayoutRes layout: Int) : BaseFragment(layout){

    override fun onBackPressed(): Boolean {
        // Both hooks must agree, so a screen whose edits were already saved falls through to
        // normal back handling.
        if(somethingChanged() && !saved()) {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.settings_business_settings_discard_changes)
                .setMessage(R.string.settings_business_settings_save_changes)
                .setPositiveButton(R.string.cancel) { dialog, _ ->
                    dialog.dismiss()
                }
                .setNegativeButton(R.string.discard) { _, _ ->
                    navController?.navigateUp()
                }
                .show()
            // Returning true consumes the press; the screen is left only through the dialog's
            // discard button.
            return true
        }
        return super.onBackPressed()
    }

    abstract fun somethingChanged(): Boolean

    abstract fun saved() : Boolean

}
