package cz.norsavo.brirarel.presentation.view.main

import cz.norsavo.brirarel.databinding.ActivityMainBinding
import cz.norsavo.brirarel.presentation.navigation.NavigatorOrder

class MainViewActionNavigation(
    /**
     * Navigator hooked to the [BottomNavigationView]; it handles navigating
     * to the destination of the selected menu item.
     */
    private val navigator: NavigatorOrder
) : MainViewAction {

    override fun onCreate(binding: ActivityMainBinding) {
        // The Boolean from navigateTo decides whether the tapped item is shown as selected.
        binding.bottomNavView.setOnItemSelectedListener { menu ->
            navigator.navigateTo(PoppingDirections(menu.itemId))
        }
    }

    override fun onDestroy(binding: ActivityMainBinding) {
        // Drops the view's reference to the navigator.
        binding.bottomNavView.setOnItemSelectedListener(null)
    }
}
