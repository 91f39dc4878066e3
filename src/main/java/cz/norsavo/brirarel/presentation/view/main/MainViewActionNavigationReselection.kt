package cz.norsavo.brirarel.presentation.view.main

import cz.norsavo.brirarel.databinding.ActivityMainBinding

class MainViewActionNavigationReselection : MainViewAction {

    override fun onCreate(binding: ActivityMainBinding) {
        // A no-op listener stops a repeat tap from re-running the selection listener.
        binding.bottomNavView.setOnItemReselectedListener {}
    }

    override fun onDestroy(binding: ActivityMainBinding) {
        binding.bottomNavView.setOnItemReselectedListener(null)
    }
}
