/*
 * Combines several home-book actions into one.
 */
package cz.norsavo.brirarel.presentation.view.home.book

import cz.norsavo.brirarel.databinding.FragmentHomeBooksBinding

/**
 * Both callbacks forward to every action in the order passed, and with no actions they do nothing.
 */
class HomeBookViewActionConcat(private vararg val actions: HomeBookViewAction) : HomeBookViewAction {
    override fun onCreate(binding: FragmentHomeBooksBinding) {
        actions.forEach {
            it.onCreate(binding)
        }
    }

    override fun onDestroy(binding: FragmentHomeBooksBinding) {
        actions.forEach {
            it.onDestroy(binding)
        }
    }
}
