/*
 * Passes a tap to the view model's release-creation handler, and throws IllegalArgumentException
 * if the binding's view model is null.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

/**
 * Opens new release creation.
 */
class ProfileSelfViewActionPublishingCreateAction : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        requireNotNull(binding.viewModel)
            .onPublishingCreateClick()
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
    }

}
