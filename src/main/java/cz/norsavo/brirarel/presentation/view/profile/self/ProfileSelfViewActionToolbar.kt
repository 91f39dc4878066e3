/*
 * Sends toolbar menu item clicks to the binding's view, which serves as the listener. onDestroy
 * does nothing.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

class ProfileSelfViewActionToolbar : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        binding.toolbar.setOnMenuItemClickListener(binding.view)
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
    }
}
