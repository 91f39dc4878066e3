/*
 * Combines several view actions into one and calls each of them in the given order for both
 * onCreate and onDestroy. With no actions, both calls do nothing.
 */
package cz.norsavo.brirarel.presentation.view.bookdetail

import cz.norsavo.brirarel.databinding.FragmentBookDetailBinding

class BookDetailViewActionConcat(
    private vararg val actions: BookDetailViewAction,
) : BookDetailViewAction {

    override fun onCreate(binding: FragmentBookDetailBinding) {
        actions.forEach { it.onCreate(binding) }
    }

    override fun onDestroy(binding: FragmentBookDetailBinding) {
        actions.forEach { it.onDestroy(binding) }
    }
}
