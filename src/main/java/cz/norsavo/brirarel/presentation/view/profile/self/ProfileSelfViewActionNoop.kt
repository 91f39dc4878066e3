package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

/**
 * Does absolutely nothing.
 * Just exists for convenience and legibility.
 */
object ProfileSelfViewActionNoop : ProfileSelfViewAction {

    /**
     * Both hooks do nothing, so any action slot can take it.
     */
    override fun onCreate(binding: FragmentMyProfileBinding) {
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
    }

}
