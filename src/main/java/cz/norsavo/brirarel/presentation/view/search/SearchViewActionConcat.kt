/*
 * Combines several search actions into one, passing each lifecycle call to every action in the
 * order given.
 */
package cz.norsavo.brirarel.presentation.view.search

import cz.norsavo.brirarel.databinding.FragmentSearchBinding

class SearchViewActionConcat(
    private vararg val actions: SearchViewAction
) : SearchViewAction {

    override fun onCreate(binding: FragmentSearchBinding) {
        actions.forEach { action ->
            action.onCreate(binding)
        }
    }

    /**
     * Destroy runs in the same order as create, not reversed.
     */
    override fun onDestroy(binding: FragmentSearchBinding) {
        actions.forEach { action ->
            action.onDestroy(binding)
        }
    }
}
