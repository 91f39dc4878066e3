/*
 * Keeps the listener set and dispatches navigation requests through it under one lock, so adding,
 * removing and dispatching never overlap. Listeners are asked in HashSet iteration order, not in
 * the order they were added, until one of them consumes the request.
 */
package cz.norsavo.brirarel.presentation.navigation

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

class NavigatorImpl : Navigator, NavigatorOrder {
    private val registry = HashSet<Navigator.OnDestinationChangedListener>()

    override fun addOnDestinationChangedListener(listener: Navigator.OnDestinationChangedListener) {
        synchronized(registry) {
            registry.add(listener)
        }
    }

    override fun removeOnDestinationChangedListener(listener: Navigator.OnDestinationChangedListener) {
        synchronized(registry) {
            registry.remove(listener)
        }
    }

    override fun navigateTo(destination: NavDirections, options: NavOptions?): Boolean {
        synchronized(registry) {
            // Seeded as not navigated, so navigateTo returns false when there are no listeners.
            var result: Navigator.OnDestinationChangedListener.Result? = Navigator.OnDestinationChangedListener.Result(navigated = false, consumed = false)
            for (listener in registry) {
                // pass the destination on until a listener consumes it
                if (result?.consumed != true) result = null
                if (result == null) result = listener.onDestinationChanged(destination, options)
            }
            // Returns navigated from the last listener called. For example, if A returns (false,
            // false) and B returns (true, true), then C is skipped and the result is true.
            return result?.navigated!!
        }
    }
}
