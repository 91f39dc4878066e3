/*
 * Drives the last step of account deletion. Two checkbox flows must both be true before the
 * continue button is enabled. Confirming sends the chosen reason id and text to the repository. An
 * API error offers a snackbar event, and the result block navigates home. A separate action offers
 * a mailto link to the support address.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete

import com.brirarel.arch.BaseViewModel

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.AccountDeleteRepository
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.model.DeleteReasonRequest
import cz.norsavo.brirarel.ui.events.OpenLinkEvent
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class ConfirmDeleteAccountViewModel(
    val args: ConfirmDeleteAccountFragmentArgs,
    private val accountDeleteRepository: AccountDeleteRepository,
    private val registrationRepository: RegistrationRepository,
) : BaseViewModel() {
    companion object {
        const val CLICKABLE_EMAIL = "support@helpdesk.example"
    }

    init {
        // Nothing is fetched before display, so the screen starts in the loaded state.
        state = State.LOADED
    }

    val checkOne = MutableStateFlow(false)
    val checkTwo = MutableStateFlow(false)
    /**
     * True only when both boxes are checked. For example, checkOne true and checkTwo false gives
     * false. It starts as false before combine first emits.
     */
    val isContinueEnabled: StateFlow<Boolean> = combine(checkOne, checkTwo) { one, two -> one && two }.defaultState(false)

    fun onConfirmClick() {
        // The reason id passes through getRequestReasonId, so a reason with id -1 is sent with a
        // null id and only its text.
        accountDeleteRepository.confirmDeleteAccount(DeleteReasonRequest(getRequestReasonId(args.reason.id), args.reason.text))
            .doOnApiException { offer(SnackbarEvent(R.string.generic_api_error_message)) }
            .applyViewModel(this)
            .assign {
                ConfirmDeleteAccountFragmentDirections.toHome().offer()
            }
    }

    // -1 marks a reason without an id
    private fun getRequestReasonId(id: Long): Long? = if (id == -1L) null else id
    /**
     * Builds a mailto URI from the support constant and offers it as an event for the view to
     * open.
     */
    fun onEmailClicked() {
        offer(OpenLinkEvent("mailto:$CLICKABLE_EMAIL"))
    }
}
