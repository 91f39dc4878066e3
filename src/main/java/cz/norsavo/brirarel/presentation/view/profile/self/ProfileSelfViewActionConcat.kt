/*
 * Composite that forwards create and destroy to each wrapped action in the order given.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

class ProfileSelfViewActionConcat(
    private vararg val actions: ProfileSelfViewAction
) : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) =
        actions.forEach { it.onCreate(binding) }

    /**
     * Destroy walks the actions in the same order as create, not in reverse.
     */
    override fun onDestroy(binding: FragmentMyProfileBinding) =
        actions.forEach { it.onDestroy(binding) }
}
