/*
 * Routes the home-book lifecycle to one of two actions, depending on whether Config reports a
 * legal login.
 */
package cz.norsavo.brirarel.presentation.view.home.book

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.databinding.FragmentHomeBooksBinding

class HomeBookViewActionLoggedInFork(
    private val onLoggedIn: HomeBookViewAction,
    private val onLoggedOut: HomeBookViewAction,
) : HomeBookViewAction {
    override fun onCreate(binding: FragmentHomeBooksBinding) {
        val legallyLoggedIn = Config.isLegallyLoggedIn()
        when {
            legallyLoggedIn -> onLoggedIn.onCreate(binding)
            !legallyLoggedIn -> onLoggedOut.onCreate(binding)
        }
    }

    override fun onDestroy(binding: FragmentHomeBooksBinding) {
        // The login state is read again here rather than kept from onCreate, so if it changed in
        // between, the other branch's onDestroy runs.
        val legallyLoggedIn = Config.isLegallyLoggedIn()
        when {
            legallyLoggedIn -> onLoggedIn.onDestroy(binding)
            !legallyLoggedIn -> onLoggedOut.onDestroy(binding)
        }
    }
}
