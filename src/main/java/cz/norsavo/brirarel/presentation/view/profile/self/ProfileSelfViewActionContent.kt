/*
 * Sets up the profile pager on create so that two pages on each side of the current one stay
 * retained off-screen.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

class ProfileSelfViewActionContent : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        // Both view and view model must already be bound, or requireNotNull throws
        // IllegalArgumentException.
        val view = requireNotNull(binding.view)
        val viewModel = requireNotNull(binding.viewModel)
        binding.profilePager.offscreenPageLimit = 2
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) = Unit
}
