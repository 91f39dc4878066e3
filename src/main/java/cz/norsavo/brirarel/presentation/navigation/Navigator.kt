/*
 * Declares how listeners that receive navigation requests are added and removed, and how each one
 * reports through Result whether it navigated and whether it consumed the request.
 */
package cz.norsavo.brirarel.presentation.navigation

import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

interface Navigator {
    fun addOnDestinationChangedListener(listener: OnDestinationChangedListener)
    fun removeOnDestinationChangedListener(listener: OnDestinationChangedListener)

    interface OnDestinationChangedListener {
        fun onDestinationChanged(destination: NavDirections, options: NavOptions?): Result
        // consumed defaults to true, which ends dispatch in NavigatorImpl.
        data class Result(val navigated:Boolean, val consumed:Boolean = true)
    }
}
