/*
 * Loads the reasons a user can give for deleting their account and exposes them to a picker
 * dialog. Fetching starts once, when the view model is created. A successful response is mapped
 * into list items and published through a read-only state flow. The error path asks the dialog to
 * close, and API exceptions also raise a generic snackbar. When the user picks a reason, the
 * dialog is told to close and return that reason.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker

import androidx.lifecycle.viewModelScope
import com.brirarel.arch.BaseViewModel
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.repository.AccountDeleteRepository
import cz.norsavo.brirarel.model.DeleteReason
import cz.norsavo.brirarel.model.presentation.DeleteReasonItem
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.util.applyViewModel
import cz.norsavo.brirarel.util.assign
import cz.norsavo.brirarel.util.doOnApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ReasonListViewModel(
    private val accountDeleteRepository: AccountDeleteRepository,
) : BaseViewModel() {

    private val _reasonsList = MutableStateFlow<List<DeleteReasonItem>>(emptyList())
    val reasonsList: StateFlow<List<DeleteReasonItem>> = _reasonsList.asStateFlow()

    /**
     * Fetching starts here, so observers first see an empty list until the response arrives;
     * nothing in this class loads the list again.
     */
    init {
        fetchDeleteReasons()
    }

    private fun fetchDeleteReasons() {
        accountDeleteRepository.fetchDeleteReasons()
            .doOnError {
                reasonsLoadingFailed()
            }
            .doOnApiException {
                offer(SnackbarEvent(R.string.generic_api_error_message))
            }
            .applyViewModel(this)
            .assign { reasonsLoadingSuccess(it) }
    }

    private fun reasonsLoadingSuccess(response: List<DeleteReason>) {
        viewModelScope.launch {
            withContext(Dispatchers.Default) {
                // Each DeleteReason becomes one DeleteReasonItem in the same order. For example,
                // three reasons yield three items.
                _reasonsList.value = response.map { DeleteReasonItem(it) }
            }
        }

    }

    private fun reasonsLoadingFailed() {
        offer(ReasonListDialog.Close())
    }

    /**
     * Clicks do not touch the list state and only emit the close event that carries the chosen
     * reason.
     */
    fun reasonClicked(deleteReason: DeleteReason) {
        offer(ReasonListDialog.CloseWithReason(deleteReason))
    }

}
