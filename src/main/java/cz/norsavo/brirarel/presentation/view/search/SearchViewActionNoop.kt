/*
 * A search action that does nothing on create or destroy, fit for an empty branch.
 */
package cz.norsavo.brirarel.presentation.view.search

import cz.norsavo.brirarel.databinding.FragmentSearchBinding

object SearchViewActionNoop : SearchViewAction {
    override fun onCreate(binding: FragmentSearchBinding) = Unit

    override fun onDestroy(binding: FragmentSearchBinding) = Unit
}
