package cz.norsavo.brirarel.presentation.view.main

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.ActivityMainBinding

class MainViewActionNavigationHiding(
    private val controller: NavController
) : MainViewAction {

    /**
     * Every listener registered by onCreate, so onDestroy can remove each one; a repeated onCreate
     * adds another.
     */
    private val listeners = hashSetOf<NavController.OnDestinationChangedListener>()

    override fun onCreate(binding: ActivityMainBinding) {
        val listener = binding.createListener()
        this.listeners.add(listener)
        controller.addOnDestinationChangedListener(listener)
    }

    override fun onDestroy(binding: ActivityMainBinding) {
        listeners.forEach(controller::removeOnDestinationChangedListener)
        listeners.clear()
    }

    private fun ActivityMainBinding.createListener(): NavController.OnDestinationChangedListener {
        return NavController.OnDestinationChangedListener { _, destination, _ ->
            val isNavigationVisible = destination.hasBottomNavigation()
            bottomNavView.animateViewsToState(navigationFab, isNavigationVisible)
        }
    }

    private fun BottomNavigationView.animateViewsToState(
        fab: FloatingActionButton,
        isNavigationVisible: Boolean
    ) {
        // Without a ViewGroup parent, neither the bar nor the FAB changes visibility.
        val container = parent as? ViewGroup ?: return
        // only the bottom navigation is animated, other children with an id are excluded
        val excludedViews = container.children
            .filter { it !is BottomNavigationView }
            .map { it.id }
            .filter { it != View.NO_ID }
        // Siblings without an id cannot be excluded this way and still animate.
        val transition = AutoTransition().apply {
            excludedViews.forEach { id -> excludeChildren(id, /* exclude = */true) }
        }
        // Must run before the visibility changes below so the transition captures them.
        TransitionManager.beginDelayedTransition(container, transition)

        val navigationState = if (isNavigationVisible) View.VISIBLE else View.GONE
        this.visibility = navigationState
        // The FAB always follows the bar's visibility.
        val fabState = if (isNavigationVisible) View.VISIBLE else View.GONE
        fab.visibility = fabState
    }

    /**
     * Any destination id not listed here hides both the bar and the FAB.
     */
    private fun NavDestination.hasBottomNavigation(): Boolean {
        return when (id) {
            R.id.bookmarksFragment,
            R.id.homeFragment,
            R.id.myProfileFragment,
            R.id.notificationsFragment -> true
            else -> false
        }
    }
}
