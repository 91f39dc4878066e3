/*
 * Holds the two password inputs and their error texts, and submits a password change through the
 * user repository. savePassword validates both fields locally first, setting or clearing each
 * error, and stops if either fails. Otherwise it sends the edit, maps known API error codes onto
 * the matching field, records the outcome in analytics, and either shows a failure snackbar or
 * navigates back.
 */
package cz.norsavo.brirarel.ui.settings.password

import android.content.res.Resources
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.CompoundErrorDescriptor
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import cz.norsavo.brirarel.util.isPassword

class SettingsPasswordViewModel(
    private val userRepo: UserRepository,
    private val resources: Resources,
    private val analytics: ApplicationAnalytics
) : BaseViewModel() {

    val passwordCurrent = KObservableField("")
    var passwordCurrentError = KObservableField("")
    val passwordNew = KObservableField("")
    var passwordNewError = KObservableField("")

    /**
     * True when either field is blank; `or` evaluates both sides, so current "x" with new "" gives
     * true.
     */
    val areFieldsEmpty: Boolean
        get() = passwordCurrent.value.isBlank() or passwordNew.value.isBlank()

    init {
        state = State.LOADED
    }

    /**
     * Any code other than the two listed falls back to the generic API error text.
     */
    private fun getErrorMessage(error: CompoundErrorDescriptor): String {
        return when(error.errorCode) {
            "old_password_incorrect" -> resources.getString(R.string.old_password_incorrect)
            "invalid_password" -> resources.getString(R.string.password_invalid)
            else -> resources.getString(R.string.generic_api_error_message)
        }
    }

    fun savePassword() {
        // Only emptiness is tested here, so whitespace-only input passes this step even though
        // areFieldsEmpty treats it as blank.
        val currPasswOK = passwordCurrent.value.isNotEmpty()
        passwordCurrentError.value =
            if (currPasswOK) ""
            else resources.getString(R.string.field_empty)
        val currPasswNOK = !currPasswOK

        val newPasswOK = passwordNew.value.isPassword()
        passwordNewError.value =
            if (newPasswOK) ""
            else resources.getString(R.string.password_invalid)
        val newPasswNOK = !newPasswOK

        // Both checks run before this return, so each field shows its own error on the same
        // attempt.
        if (currPasswNOK || newPasswNOK) {
            return
        }

        distinctDisposable {
            userRepo.updateProfile(
                Profile.Edit.Password(passwordCurrent.value, passwordNew.value)
            ).doOnApiException(::onApiException).assign({
                // On failure, analytics records false and a snackbar reports that saving failed.
                analytics.screen.settings.onChangePassword(false)
                offer(SnackbarEvent(R.string.saving_failed))
            }) {
                analytics.screen.settings.onChangePassword(true)
                onBackClick()
            }
        }
    }

    /**
     * Codes other than these two leave both field errors unchanged.
     */
    private fun onApiException(error: CompoundErrorDescriptor) {
        when(error.errorCode) {
            "old_password_incorrect" -> passwordCurrentError.value = getErrorMessage(error)
            "invalid_password" -> passwordNewError.value = getErrorMessage(error)
        }
    }

}
