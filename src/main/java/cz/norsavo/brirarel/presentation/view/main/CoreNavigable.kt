package cz.norsavo.brirarel.presentation.view.main

/**
 * Moves reachable from anywhere in the main activity: the publishing portal and the e-shop, both
 * on the web.
 */
interface CoreNavigable {
    fun navigateToPublisher()
    fun navigateToEshop()
}
