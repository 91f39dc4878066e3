/*
 * Declares the destinations reachable from the home screen. The unregistered destination takes the
 * screen source that led to it.
 */
package cz.norsavo.brirarel.presentation.view.home

import com.brirarel.analytics.option.UnregisteredScreenSource

interface HomeNavigable {
    fun navigateToPublisher()
    fun navigateToChatFromPromo()
    fun navigateToChat()
    fun navigateToUnregistered(source: UnregisteredScreenSource)
    fun navigateToEshop()
    fun navigateToProfile()
}
