/*
 * Base fragment for screens built on TeanityFragment. Once the view is created, it reports the
 * class name to Firebase Analytics as the current screen and asks the hosting activity, if it is a
 * BrirarelActivity, to show its rate dialog. View-model events reach onEventDispatched, which
 * handles snackbar events itself and passes every other event on to onChildEventDispatched. Both
 * the NAVIGATE_BACK simple event and onBackPressed end in navigateUp on the nav controller.
 */
package cz.norsavo.brirarel.model.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.analytics.FirebaseAnalytics
import com.rallemex.teanity.view.TeanityFragment
import com.rallemex.teanity.viewevents.ViewEvent
import com.rallemex.teanity.viewmodel.TeanityViewModel
import cz.norsavo.brirarel.model.activity.BrirarelActivity
import cz.norsavo.brirarel.model.common.IAnalytics
import cz.norsavo.brirarel.ui.events.SnackbarEvent
import cz.norsavo.brirarel.ui.events.SnackbarLoadingEvent
import cz.norsavo.brirarel.util.FirebaseEvent
import cz.norsavo.brirarel.util.FirebaseParam

abstract class BrirarelFragment<ViewModel : TeanityViewModel, Binding : ViewDataBinding> :
		TeanityFragment<ViewModel, Binding>(),
		IBackPress, IAnalytics {

	object Events {
		const val NAVIGATE_BACK = 0x100000
	}

	/**
	 * Holds the snackbar last shown or updated, so that a new SnackbarEvent can dismiss it and a
	 * SnackbarLoadingEvent can update it in place.
	 */
	private var currentSnack: Snackbar? = null

	/**
	 * Throws when the fragment is not attached, because context is null then.
	 */
	override fun getContentContext(): Context = context!!
	internal val parentActivity get() = activity as? BrirarelActivity<*, *>

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		activity?.let {
			val name = this::class.java.simpleName
			FirebaseAnalytics.getInstance(it).setCurrentScreen(it, name, name)
		}

		showRateDialogIfNeeded()
	}

	protected open fun onChildEventDispatched(event: ViewEvent) {}

	@Deprecated("Use onChildEventDispatched", ReplaceWith("onChildEventDispatched"))
	override fun onEventDispatched(event: ViewEvent) {
		if (event is SnackbarEvent) {
			currentSnack?.dismiss()
			// The old snackbar has already been dismissed before this early return, so with no
			// activity nothing stays visible.
			currentSnack = event.handle(activity ?: return)
		} else if (event is SnackbarLoadingEvent) {
			currentSnack = event.updateSelf(currentSnack, activity ?: return)
		} else {
			onChildEventDispatched(event)
		}
	}

	override fun onSimpleEventDispatched(event: Int) {
		when (event) {
			Events.NAVIGATE_BACK -> onBackPressed()
		}
	}

	override fun onBackPressed(): Boolean = navController.navigateUp()

	private fun showRateDialogIfNeeded() {
		parentActivity?.showRateDialogIfNeeded()
	}

	override fun FirebaseEvent.log(vararg params: Pair<FirebaseParam, Any?>) {
		super<IAnalytics>.log(*params)
	}
}
