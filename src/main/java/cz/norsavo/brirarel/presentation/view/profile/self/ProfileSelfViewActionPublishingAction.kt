/*
 * Passes a tap to the view model's publishing handler, and throws IllegalArgumentException if the
 * binding has no view model yet.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

/**
 * Opens publishing releases.
 */
class ProfileSelfViewActionPublishingAction : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        requireNotNull(binding.viewModel)
            .onPublishingClick()
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
    }
}
