/*
 * An action that does nothing on create or destroy, for places that need a HomeViewAction without
 * behavior.
 */
package cz.norsavo.brirarel.presentation.view.home

import cz.norsavo.brirarel.databinding.FragmentHomeBinding

object HomeViewActionNoop : HomeViewAction {
    override fun onCreate(binding: FragmentHomeBinding) = Unit
    override fun onDestroy(binding: FragmentHomeBinding) = Unit
}
