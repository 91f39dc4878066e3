/*
 * Waits for the user's email confirmation during onboarding, either by polling the loader every 15
 * seconds or by a single check when Continue is clicked, and navigates home once confirmedEmail is
 * true. Each job field cancels its previous job when reassigned, so at most one poll loop and one
 * manual check run at a time. Logout stops polling and offers Reload, then starts the repository
 * logout.
 */
package cz.norsavo.brirarel.ui.login.onboarding

import androidx.lifecycle.viewModelScope
import com.brirarel.arch.BaseViewModel
import com.rallemex.teanity.util.KObservableField
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.loader.OnboardingDataLoader
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.ui.events.Reload
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.util.assign
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class OnboardingViewModel(
    private val loader: OnboardingDataLoader,
    private val registrationRepo: RegistrationRepository
) : BaseViewModel() {

    private var continuousJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }
    private var soloJob: Job? = null
        set(value) {
            field?.cancel()
            field = value
        }

    val showError = KObservableField(false)
    val isLoading = KObservableField(false)

    fun startRepeatingCheck() {
        continuousJob = viewModelScope.launch {
            while (isActive) {
                // A null result is skipped and the loop keeps polling. Navigation is offered on
                // every pass that sees a confirmed email, until the job is cancelled.
                loader.load()?.run {
                    if (confirmedEmail)
                        offer(OnboardingFragmentDirections.toHomePop())
                }
                delay(15_000)
            }
        }
    }

    fun cancelRepeatingJob() {
        continuousJob?.cancel()
    }

    private fun checkOnboarding() {
        isLoading.value = true

        soloJob = viewModelScope.launch {
            val response = loader.load()
            // A null response counts as unconfirmed and shows the error, just as a false
            // confirmedEmail does.
            when {
                response?.confirmedEmail == true -> offer(OnboardingFragmentDirections.toHomePop())
                else -> {
                    showError.value = true
                }
            }
            isLoading.value = false
        }
    }

    fun logout() {
        homeAfterLogout()
        registrationRepo.logout().assign()
    }

    private fun homeAfterLogout() {
        continuousJob?.cancel()
        offer(Reload())
    }

    fun onContinueClicked() {
        checkOnboarding()
    }

    fun onResendClicked() {
        rxTasks setTask registrationRepo.resendEmailConfirmation().assign(
            onComplete = { offer(SnackbarEvent(R.string.confirm_email_resend_successful)) }
        )
    }
}
