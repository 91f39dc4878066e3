/*
 * Hides the publishing earnings section of the profile toolbar when created, and leaves the views
 * untouched on destroy.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import androidx.core.view.isVisible
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

class ProfileSelfViewActionBookstoreDisabled : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        binding.profileToolbarContent.publishingEarnings.isVisible = false
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) = Unit
}
