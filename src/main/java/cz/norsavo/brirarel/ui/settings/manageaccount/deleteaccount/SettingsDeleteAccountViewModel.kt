/*
 * Holds the state for the delete-account screen. The chosen DeleteReason in reasonSelected drives
 * the picker label and whether the free-text reason applies. The typed text in anotherReasonText
 * drives the remaining-character count and the hint and limit flags. onContinueClick reads both
 * current values to navigate to confirmation.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount

import android.content.res.Resources
import com.brirarel.arch.BaseViewModel
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.model.DeleteReason
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

class SettingsDeleteAccountViewModel(
    private val resources: Resources,
    private val configFeature: ConfigFeature
) : BaseViewModel() {

    val reasonSelected = MutableStateFlow<DeleteReason?>(null)

    // A reason with id -1 stands for the user's own free-text reason
    val isSelectedAnotherReason = reasonSelected.map { it?.id == -1L }.defaultState(false)

    val reasonPickerText = reasonSelected.map { it?.text ?: resources.getString(R.string.account_deletion_select_reason) }
        .defaultState(resources.getString(R.string.account_deletion_select_reason))

    val anotherReasonText = MutableStateFlow("")
    /**
     * Counts down from 1000, so typing 1000 characters brings it to 0, which turns on
     * isAnotherReasonMaxShown.
     */
    val anotherReasonCharsLeft = anotherReasonText.map { ANOTHER_REASON_LENGTH_MAX - it.length }.defaultState(ANOTHER_REASON_LENGTH_MAX)
    /**
     * This is true only while the free-text reason is selected and at least 901 characters are
     * typed. For example, 950 typed characters show the hint with 50 left.
     */
    val isAnotherReasonHintShown = combine(isSelectedAnotherReason, anotherReasonText) { isOther, text ->
        return@combine isOther && text.length >= ANOTHER_REASON_LENGTH_TO_HINT
    }.defaultState(false)
    val isAnotherReasonMaxShown = anotherReasonCharsLeft.map { it == 0 }.defaultState(false)

    /**
     * A null reason is ignored, so an earlier selection stays in place.
     */
    fun setReason(reason: DeleteReason?) {
        reason?.let {
            reasonSelected.value = it
        }
    }

    fun reasonPickerClicked() {
        SettingsDeleteAccountFragment.ReasonPickerDialog().offer()
    }

    /**
     * Does nothing when no reason has been chosen. For the free-text reason, the typed text
     * replaces the reason's text before it is passed on.
     */
    fun onContinueClick() = reasonSelected.value?.let { reason ->
        val isAnotherReason = reason.id == -1L
        val localReason = if (isAnotherReason) reason.copy(text = anotherReasonText.value) else reason

        SettingsDeleteAccountFragmentDirections.toConfirmDeleteAccount(localReason)
            .offer()
    }

    fun isSubscribedAndEnabled() = configFeature.isSubscribedAndEnabled

    companion object {
        const val ANOTHER_REASON_LENGTH_TO_HINT = 901
        const val ANOTHER_REASON_LENGTH_MAX = 1000
    }
}
