/*
 * Chooses between a logged-in and a logged-out home action by asking Config synchronously at each
 * lifecycle call.
 */
package cz.norsavo.brirarel.presentation.view.home

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.databinding.FragmentHomeBinding

class HomeViewActionLoggedInFork(
    private val onLoggedIn: HomeViewAction,
    private val onLoggedOut: HomeViewAction
) : HomeViewAction {

    override fun onCreate(binding: FragmentHomeBinding) {
        val legallyLoggedIn = Config.isLegallyLoggedIn()
        if (legallyLoggedIn) {
            onLoggedIn.onCreate(binding)
        } else {
            onLoggedOut.onCreate(binding)
        }
    }

    /**
     * Login state is read again here, so if it changed since onCreate, the branch destroyed is not
     * the one created.
     */
    override fun onDestroy(binding: FragmentHomeBinding) {
        val legallyLoggedIn = Config.isLegallyLoggedIn()
        if (legallyLoggedIn) {
            onLoggedIn.onDestroy(binding)
        } else {
            onLoggedOut.onDestroy(binding)
        }
    }
}
