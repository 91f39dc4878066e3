/*
 * Single-method contract for requesting navigation that reports whether it happened; options
 * default to null.
 */
package cz.norsavo.brirarel.presentation.navigation

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

interface NavigatorOrder {
    fun navigateTo(destination: NavDirections, options: NavOptions? = null): Boolean
}
