/*
 * Backs an email login and registration screen: the form's observable fields feed one callback
 * that recomputes validity flags and whether the submit button is enabled. Submitting validates
 * the email and password, then calls the repository's register or login depending on
 * isRegistration, shows API error codes as snackbars and navigates home on success. Password reset
 * runs from a bottom sheet that switches between username and email modes. All four repository
 * calls are stored under the null key in rxTasks and first check that key, so a second request is
 * dropped while one is pending.
 */
package cz.norsavo.brirarel.ui.login.email

import android.content.res.Resources

import androidx.annotation.StringRes
import androidx.databinding.Observable

import com.brirarel.arch.BaseViewModel
import com.rallemex.grimoire.wand.asText
import com.rallemex.teanity.util.KObservableField

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.network.ApiException
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.model.AddDeviceRequest
import cz.norsavo.brirarel.model.CompoundErrorDescriptor
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import cz.norsavo.brirarel.util.isEmail
import cz.norsavo.brirarel.util.isPassword

class LoginEmailViewModel(
    openRegistration: Boolean,
    private val registrationRepo: RegistrationRepository,
    private val resources: Resources,
) : BaseViewModel() {

    val email = KObservableField("")
    val username = KObservableField("")
    val password = KObservableField("")
    val emailError = KObservableField("")
    val passwordError = KObservableField("")
    val isRegistration = KObservableField(openRegistration)
    val isUsername = KObservableField(false)
    val isPasswordLengthValid = KObservableField(false)
    val isPasswordDigitsValid = KObservableField(false)
    val isEmailValid = KObservableField(false)
    val loginEnabled = KObservableField(false)

    /**
     * In registration mode a password needs at least 8 characters and must pass isPassword(); in
     * login mode any non-blank password sets both flags. For example, "abc" sets both flags true
     * when logging in, but only the digits check can pass when registering. loginEnabled is
     * recomputed after every callback, whichever branch ran.
     */
    var callback: Observable.OnPropertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable, propertyId: Int) {
            when {
                sender === password -> {
                    sender as KObservableField<String>
                    // The mode is read only when the password changes, so toggling isRegistration
                    // alone does not re-run these checks.
                    isPasswordLengthValid.value = when (isRegistration.value) {
                        true -> sender.value.length >= 8
                        false -> sender.value.isNotBlank()
                    }
                    isPasswordDigitsValid.value = when (isRegistration.value) {
                        true -> sender.value.isPassword()
                        false -> sender.value.isNotBlank()
                    }
                }
                sender === email -> {
                    sender as KObservableField<String>
                    isEmailValid.value = sender.value.isNotBlank()
                }
                else -> {
                    // ignore
                }
            }

            loginEnabled.value = isEmailValid.value && isPasswordLengthValid.value && isPasswordDigitsValid.value
        }
    }

    /**
     * The callback is attached only to password and email, so the flags and loginEnabled stay
     * false until the user types.
     */
    init {
        state = State.LOADED
        password.addOnPropertyChangedCallback(callback)
        email.addOnPropertyChangedCallback(callback)

    }

    /**
     * Maps the server's error code to a string resource, and any unknown code falls back to the
     * generic API error message.
     */
    @StringRes
    private fun getErrorMessage(descriptor: CompoundErrorDescriptor) = when (descriptor.errorCode) {
        "require_password_change" -> R.string.require_password_change

        "incorrect_credentials" -> R.string.login_credentials_invalid

        "invalid_password" -> R.string.password_invalid
        "invalid_email" -> R.string.email_invalid
        "email_exists" -> R.string.email_already_registered

        "unrecognized_username" -> R.string.unrecognized_username
        "registered_through_service" -> R.string.registered_through_service

        "unrecognized_email" -> R.string.unrecognized_email
        else -> R.string.generic_api_error_message
    }

    /**
     * Opening and closing the sheet are events offered to the fragment; the view model keeps no
     * sheet state of its own.
     */
    fun resetTextClicked() {
        LoginEmailFragment.BottomSheetState(true).offer()
    }

    fun resetClicked() {
        when {
            // isUsername, toggled by switchSheet, picks which reset request is sent.
            isUsername.value -> resetPasswordUserName()
            else -> resetPasswordEmail()
        }
    }

    private fun resetPasswordUserName() {
        // skip while a request is already running
        if (rxTasks.exists(null)) return
        registrationRepo
            .resetPasswordUsername(username.value)
            .doOnApiException { SnackbarEvent(getErrorMessage(it)).offer() }
            .doOnSuccess { closeBottomSheet() }
            .assign {
                // The success snackbar shows the email address returned in the response, not a
                // value the user entered.
                it.email
                    .let { asText(R.string.username_password_reset_sent, it) }
                    .let { SnackbarEvent(it).offer() }
            }
            ?.also { add(it) }
            ?.let { rxTasks.set(null, it) }
    }

    private fun resetPasswordEmail() {
        // skip while a request is already running
        if (rxTasks.exists(null)) return
        // validateEmail also sets emailError, and the non-local return inside let exits before any
        // request when the address is invalid.
        registrationRepo
            .resetPasswordEmail(validateEmail().let { if (it.isValid) it.value else return })
            .doOnApiException { SnackbarEvent(getErrorMessage(it)).offer() }
            .doOnComplete { closeBottomSheet() }
            .assign { SnackbarEvent(R.string.email_password_reset_sent).offer() }
            ?.also { add(it) }
            ?.let { rxTasks.set(null, it) }
    }

    fun closeBottomSheet() {
        LoginEmailFragment.BottomSheetState(false).offer()
    }

    fun switchSheet() {
        isUsername.value = !isUsername.value
    }

    fun actionButtonClicked() {
        isRegistration.value = !isRegistration.value
    }

    fun loginButtonClicked() {
        // both validations run so that all errors are shown
        if (!validateEmail().isValid or !validatePassword().isValid) return
        when {
            isRegistration.value -> register()
            else -> login()
        }
    }

    private fun register() {
        // skip while a request is already running
        if (rxTasks.exists(null)) return
        registrationRepo
            .register(AddDeviceRequest.Email(email.value, password.value))
            .doOnError { if (it !is ApiException) registrationFailed() }
            .doOnApiException { SnackbarEvent(getErrorMessage(it)).offer() }
            .applyViewModel(this)
            .assign { loginSucceeded() }
            ?.also { add(it) }
            ?.let { rxTasks.set(null, it) }
    }

    private fun login() {
        // skip while a request is already running
        if (rxTasks.exists(null)) return
        registrationRepo
            .login(AddDeviceRequest.Email(email.value, password.value))
            .doOnError { loginFailed() }
            .doOnApiException { SnackbarEvent(getErrorMessage(it)).offer() }
            .applyViewModel(this)
            .assign { loginSucceeded() }
            ?.also { add(it) }
            ?.let { rxTasks.set(null, it) }
    }

    private fun loginSucceeded() {
        LoginEmailFragmentDirections.toHome().offer()
    }

    private fun loginFailed() {
        SnackbarEvent(R.string.login_credentials_invalid).offer()
    }

    private fun registrationFailed() {
        SnackbarEvent(R.string.generic_api_error_message).offer()
    }

    /**
     * Pairs the checked value with its verdict so that callers can use the value only when it is
     * valid.
     */
    data class StringFailureResult(
        val value: String,
        val isValid: Boolean,
    )

    private fun validateEmail(): StringFailureResult {
        val str = email.value
        val isValid = str.isEmail()
        /**
         * An empty string clears any earlier error shown under the email field.
         */
        emailError.value = when (isValid) {
            true -> ""
            false -> resources.getString(R.string.email_invalid)
        }
        return StringFailureResult(str, isValid)
    }

    private fun validatePassword(): StringFailureResult {
        val str = password.value
        // Login accepts any non-empty string, even whitespace only, whereas the live callback
        // above requires a non-blank one.
        val isValid = when {
            isRegistration.value -> str.isPassword(8)
            else -> str.isNotEmpty()
        }
        return StringFailureResult(str, isValid)
    }
}
