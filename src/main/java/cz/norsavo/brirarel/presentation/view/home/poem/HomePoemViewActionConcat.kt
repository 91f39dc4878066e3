/*
 * Combines several home poem actions into one by forwarding onCreate and onDestroy to each action,
 * in the order the actions were passed.
 */
package cz.norsavo.brirarel.presentation.view.home.poem

import cz.norsavo.brirarel.databinding.FragmentHomePoemsBinding

class HomePoemViewActionConcat(
    private vararg val actions: HomePoemViewAction
) : HomePoemViewAction {

    override fun onCreate(binding: FragmentHomePoemsBinding) {
        actions.forEach { it.onCreate(binding) }
    }

    override fun onDestroy(binding: FragmentHomePoemsBinding) {
        actions.forEach { it.onDestroy(binding) }
    }
}
