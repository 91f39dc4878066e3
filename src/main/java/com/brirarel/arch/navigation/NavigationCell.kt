package com.brirarel.arch.navigation

import android.app.Activity

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions

import com.brirarel.arch.BaseActivity
import com.brirarel.arch.tool.tryFindNavController
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InActivity
import com.rallemex.grimoire.transfusion.method.InFragment

import kotlinx.coroutines.InternalCoroutinesApi

/**
 * Navigates to requested destination or tries to
 * find back navigation from current position.
 */
class NavigationCell(
    private val directions: NavDirections?,
    private val options: NavOptions? = null
) : Cell(), InActivity, InFragment {

    @InternalCoroutinesApi
    override fun onFailure(cause: Throwable?) {
        // Both interfaces supply onFailure, so one must be picked explicitly; InActivity's is
        // used.
        return super<InActivity>.onFailure(cause)
    }

    override fun invoke(activity: ComponentActivity) {
        // Only BaseActivity exposes navController; any other activity is ignored.
        if (activity !is BaseActivity) return

        try {
            // Without a nav controller nothing happens here, not even a back press.
            navigate(activity as Activity, activity.navController ?: return)
        } catch(e: IllegalArgumentException) {
            // navigation could not be performed, close the activity instead of crashing
            activity.finish()
        }
    }

    override fun invoke(fragment: Fragment) {
        navigate(fragment.activity, fragment.tryFindNavController())
    }

    private fun navigate(activity: Activity?, controller: NavController?) {
        if (directions == null) {
            // Goes back through the activity or, without one, navigates up
            controller?.let { navigateUp(it, activity) }
                ?: activity?.onBackPressed()
        } else {
            // Will perform navigation to respective destination with specified options
            controller?.navigate(directions, options)
        }
    }

    /**
     * The activity's back press wins; navigateUp runs only when there is no activity.
     */
    private fun navigateUp(controller: NavController, activity: Activity?) {
        activity?.onBackPressed()
            ?: controller.navigateUp()
    }




}
