/*
 * Loads the user's profile on creation to fill email. On save it validates the address, sets or
 * clears emailError, and sends an email-only profile edit. A successful save posts
 * MyProfileChangedEvent and navigates back, while a failure offers a saving-failed snackbar.
 * retryLoading repeats the fetch.
 */
package cz.norsavo.brirarel.ui.settings.email

import android.content.res.Resources

import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.rxbus.RxBus
import com.rallemex.teanity.util.KObservableField

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.model.IFailure
import cz.norsavo.brirarel.model.Profile
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.ui.events.rx.MyProfileChangedEvent
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.isEmail

class SettingsEmailViewModel(
    private val rxBus: RxBus,
    private val userRepo: UserRepository,
    private val resources: Resources
) : BaseViewModel(), IFailure {

    /**
     * Starts empty until the fetch succeeds; the fragment watches it to toggle the done action.
     */
    val email = KObservableField("")
    var emailError = KObservableField("")

    init {
        fetchEmail()
    }

    override fun retryLoading() = fetchEmail()

    fun saveEmail() {
        val isEmailValid = email.value.isEmail()
        // A valid address clears the error to empty, so the error only reflects the latest
        // attempt.
        emailError.value = if (isEmailValid) "" else resources.getString(R.string.email_invalid)
        if (!isEmailValid) return

        // Only one save may run at a time
        if (!rxTasks.exists(null)) {
            val disposable = userRepo.updateProfile(Profile.Edit.Email(email.value))
                .assign({ offer(SnackbarEvent(R.string.saving_failed)) }) {
                    rxBus.post(MyProfileChangedEvent())
                    onBackClick()
                }
            disposable?.let { add(it) }
            if (disposable != null) {
                // Records the running save under the null key, which the exists check above reads.
                rxTasks.set(null, disposable)
            }
        }
    }

    private fun fetchEmail() {
        add(
            userRepo.fetchProfile()
                .applyViewModel(this)
                .assign(onSuccess = { email.value = it.email })
        )
    }
}
