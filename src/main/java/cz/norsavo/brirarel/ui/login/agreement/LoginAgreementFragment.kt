/*
 * Shows the login agreement screen and reacts to events published by its view model. Link events
 * are opened with the fragment's context. The home event navigates to the main activity and then
 * finishes every activity below it with the same affinity, so Back cannot return to the login
 * screens.
 */
package cz.norsavo.brirarel.ui.login.agreement

import com.rallemex.teanity.viewevents.ViewEvent
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentLoginAgreementBinding
import cz.norsavo.brirarel.model.fragment.BrirarelFragment
import cz.norsavo.brirarel.ui.events.OpenLinkEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginAgreementFragment :
        BrirarelFragment<LoginAgreementViewModel, FragmentLoginAgreementBinding>() {

    override val layoutRes = R.layout.fragment_login_agreement

    override val viewModel by viewModel<LoginAgreementViewModel>()

    override fun onChildEventDispatched(event: ViewEvent) {
        when (event) {
            is OpenLinkEvent -> context?.let { event.open(it) }
        }
    }

    override fun onSimpleEventDispatched(event: Int) {
        super.onSimpleEventDispatched(event)
        when (event) {
            // Only the code in Events is handled here; other codes are left to the superclass call
            // above.
            Events.NAVIGATE_HOME -> navigateToHome()
        }
    }

    private fun navigateToHome() {
        navController.navigate(LoginAgreementFragmentDirections.mainActivity())
        activity?.finishAffinity()
    }

    object Events {
        /**
         * Must equal the value the view model publishes after a successful submit.
         */
        const val NAVIGATE_HOME = 1
    }

}
