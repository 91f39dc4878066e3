package cz.norsavo.brirarel.presentation.view.main

import androidx.core.view.forEach
import androidx.navigation.NavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import cz.norsavo.brirarel.databinding.ActivityMainBinding

class MainViewActionNavigationMenuFix(
    private val controller: NavController
) : MainViewAction {

    /**
     * Holds the listeners added in onCreate so onDestroy can remove all of them.
     */
    private val listeners = hashSetOf<NavController.OnDestinationChangedListener>()

    override fun onCreate(binding: ActivityMainBinding) {
        val listener = binding.bottomNavView.createListener()
        this.listeners.add(listener)
        controller.addOnDestinationChangedListener(listener)
    }

    override fun onDestroy(binding: ActivityMainBinding) {
        listeners.forEach(controller::removeOnDestinationChangedListener)
        listeners.clear()
    }

    private fun BottomNavigationView.createListener(): NavController.OnDestinationChangedListener {
        // Runs on every destination change, including ones not started from the bar.
        return NavController.OnDestinationChangedListener { _, destination, _ ->
            // when navigation occurs we have to check and update the checked item manually.
            menu.forEach { item ->
                if (item.itemId == destination.id) {
                    // A destination with no matching item leaves the checked item unchanged.
                    item.isChecked = true
                }
            }
        }
    }
}
