/*
 * Combines several home actions into one, forwarding onCreate and onDestroy to each in the order
 * passed; with none passed, both calls do nothing.
 */
package cz.norsavo.brirarel.presentation.view.home

import cz.norsavo.brirarel.databinding.FragmentHomeBinding

class HomeViewActionConcat(
  vararg private val actions: HomeViewAction
) : HomeViewAction {

    override fun onCreate(binding: FragmentHomeBinding) {
        actions.forEach { it.onCreate(binding) }
    }

    override fun onDestroy(binding: FragmentHomeBinding) {
        actions.forEach { it.onDestroy(binding) }
    }
}
