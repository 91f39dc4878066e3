/*
 * Sends each lifecycle call to one of two actions, based on the login state that Config reports at
 * the moment of the call.
 */
package cz.norsavo.brirarel.presentation.view.home.poem

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.databinding.FragmentHomePoemsBinding

class HomePoemViewActionLoggedInFork(
    private val onLoggedIn: HomePoemViewAction,
    private val onLoggedOut: HomePoemViewAction,
) : HomePoemViewAction {

    override fun onCreate(binding: FragmentHomePoemsBinding) {
        val legallyLoggedIn = Config.isLegallyLoggedIn()
        when {
            legallyLoggedIn -> {
                onLoggedIn.onCreate(binding)
            }
            // This branch is the exact negation of the first, so each call reaches exactly one of
            // the two actions.
            !legallyLoggedIn -> {
                onLoggedOut.onCreate(binding)
            }
        }
    }

    override fun onDestroy(binding: FragmentHomePoemsBinding) {
        // The login state is read again here rather than remembered. If it changed after onCreate,
        // onDestroy goes to the other action, not the one that was created.
        val legallyLoggedIn = Config.isLegallyLoggedIn()
        when {
            legallyLoggedIn -> {
                onLoggedIn.onDestroy(binding)
            }
            !legallyLoggedIn -> {
                onLoggedOut.onDestroy(binding)
            }
        }
    }
}
