/*
 * Shows the publishing earnings section of the profile toolbar and routes clicks on its earnings
 * item to the bound view model.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import androidx.core.view.isVisible
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

class ProfileSelfViewActionBookstoreEnabled : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        binding.profileToolbarContent.publishingEarnings.isVisible = true
        // Throws IllegalArgumentException unless the view model is bound before onCreate runs.
        val viewModel = requireNotNull(binding.viewModel)

        // The listener captures this view model instance, so a later rebind of binding.viewModel
        // does not reach it.
        binding.profileToolbarContent.profilePublishingEarnings.setOnClickListener {
            viewModel.onEarningsClick()
        }
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) = Unit
}
