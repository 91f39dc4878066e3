/*
 * Forwards each lifecycle call to every wrapped action in argument order, so many act as one; with
 * no actions, both calls do nothing.
 */
package cz.norsavo.brirarel.presentation.view.profile

import cz.norsavo.brirarel.databinding.FragmentProfileBinding

class ProfileViewActionConcat(
    private vararg val actions: ProfileViewAction
) : ProfileViewAction {

    override fun onCreate(binding: FragmentProfileBinding) {
        actions.forEach { it.onCreate(binding) }
    }

    override fun onDestroy(binding: FragmentProfileBinding) {
        actions.forEach { it.onDestroy(binding) }
    }
}
