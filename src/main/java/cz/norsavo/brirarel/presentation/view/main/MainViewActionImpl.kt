/*
 * Combines the main activity's seven actions into one MainViewAction that passes each lifecycle
 * call on to every one of them.
 */
package cz.norsavo.brirarel.presentation.view.main

import cz.norsavo.brirarel.databinding.ActivityMainBinding

/**
 * Runs the main activity's actions: onCreate in the order given, onDestroy in reverse.
 */
class MainViewActionImpl(
    menu: MainViewAction,
    navigation: MainViewAction,
    reselection: MainViewAction,
    menuFix: MainViewAction,
    badge: MainViewAction,
    hiding: MainViewAction,
    analytics: MainViewAction,
) : MainViewAction {

    private val actions = listOf(menu, navigation, reselection, menuFix, badge, hiding, analytics)

    override fun onCreate(binding: ActivityMainBinding) {
        actions.forEach { it.onCreate(binding) }
    }

    override fun onDestroy(binding: ActivityMainBinding) {
        // An action created after another one (badge after menu, for example) is destroyed before
        // it. asReversed gives a reversed view of the list, not a copy.
        actions.asReversed().forEach { it.onDestroy(binding) }
    }
}
