package cz.norsavo.brirarel.ui.events

import android.os.Handler
import androidx.fragment.app.FragmentActivity
import com.google.android.material.snackbar.BaseTransientBottomBar.Duration
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_INDEFINITE
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_LONG
import com.google.android.material.snackbar.BaseTransientBottomBar.LENGTH_SHORT
import com.google.android.material.snackbar.Snackbar
import com.rallemex.teanity.viewevents.ViewEvent
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.data.network.ApiException
import cz.norsavo.brirarel.model.viewmodel.StateTextDSL
import cz.norsavo.brirarel.util.snack

/**
 * A helper class that is responsible for showing loading, success and failure snackbar to the
 * user. The texts can be customized with the DSL.
 */
class SnackbarLoadingEvent(
    private val loadingState: State,
    private val stateTextInit: (StateTextDSL.() -> Unit),
    private val retryCallback: () -> Unit = defaultCallback
): ViewEvent() {
    /**
     * Pending dismiss of the snackbar. Replacing it cancels the previously pending one.
     */
    private var dismissable: Runnable? = null
        set(value) {
            // Removes the previously stored runnable from dismissHandler before storing the new
            // one.
            field?.let(dismissHandler::removeCallbacks)
            field = value
        }

    private var apiException: ApiException? = null
    private val dismissHandler = Handler()

    /**
     * Returns the given snackbar, or creates a new one if none was provided. Any pending dismiss
     * is cleared.
     */
    private fun FragmentActivity.orNew(snack: Snackbar?) = this@SnackbarLoadingEvent.run {
        // Goes through the setter, so any stored dismiss runnable is removed first.
        dismissable = null
        snack ?: snack("", duration = LENGTH_INDEFINITE)
    }

    /**
     * Function responsible for starting async dismissability of the snackbar. When loading is
     * done, we make sure that the snackbar won't stay on the screen forever.
     */
    private fun Snackbar.dismissDelayed(@Duration duration: Int) {
        // LENGTH_LONG waits 2000 ms and LENGTH_SHORT 1000 ms; any other value gives -1.
        val delay = when (duration) {
            LENGTH_SHORT -> 1_000L
            LENGTH_LONG -> 2_000L
            else -> -1L
        }

        val runnable = Runnable { dismiss() }
        dismissHandler.postDelayed(runnable, delay)
        dismissable = runnable
    }

    /**
     * Update the self with a new snackbar style
     */
    fun updateSelf(currentSnack: Snackbar?, activity: FragmentActivity): Snackbar {
        val entity = StateTextDSL().apply(stateTextInit)
        return when (loadingState) {
            // Loading always builds a new indefinite snackbar and ignores currentSnack.
            State.LOADING -> {
                activity.snack(
                    text = entity.textLoading,
                    duration = LENGTH_INDEFINITE
                )
            }
            State.SUCCESS -> {
                activity.orNew(currentSnack).also {
                    it.setText(entity.textLoaded)
                    it.dismissDelayed(LENGTH_LONG)
                }
            }
            State.FAILURE -> {
                activity.orNew(currentSnack).also {
                    // A non-blank message from the attached ApiException takes priority over the
                    // resource text.
                    val data = apiException?.error?.errorUserMessage
                    val textFailed = if (data.isNullOrBlank()) {
                        activity.getString(entity.textFailed)
                    } else {
                        data
                    }
                    it.setText(textFailed ?: "")
                    // Compared by reference, so only callers who pass their own callback get a
                    // Retry action.
                    if (retryCallback != defaultCallback) {
                        it.setAction(R.string.retry) {
                            retryCallback()
                        }
                    }
                    it.dismissDelayed(LENGTH_LONG)
                }
            }
        }
    }

    /**
     * The state of the loading object. Either the request is in progress (loading), has failed,
     * or completed successfully.
     */
    enum class State {
        LOADING, FAILURE, SUCCESS
    }

    /**
     * Attach ApiException for displaying a custom error
     */
    fun attachApiException(apiException: ApiException?): SnackbarLoadingEvent {
        // Returns this so it can be chained onto the constructor.
        this.apiException = apiException
        return this
    }

    companion object {
        /**
         * Shared instance that marks "no retry"; its identity decides whether the Retry action is
         * shown.
         */
        val defaultCallback: (() -> Unit) = {}
    }
}
