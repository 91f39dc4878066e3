/*
 * Shows the publishing section of the profile toolbar and binds its create and publish buttons to
 * two wrapped actions. Their onCreate runs on each tap, not at setup, and onDestroy passes
 * teardown to both.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import androidx.core.view.isVisible
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

/**
 * Sets up publishing.
 * @see ProfileSelfViewActionPublishingDialog
 * @see ProfileSelfViewActionPublishingCreateAction
 * @see ProfileSelfViewActionPublishingAction
 */
class ProfileSelfViewActionPublishing(
    private val books: ProfileSelfViewAction,
    private val create: ProfileSelfViewAction
) : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        with(binding.profileToolbarContent.profilePublishing) {
            isVisible = true
            // A repeated tap calls create.onCreate again, so a wrapped action can be created many
            // times.
            binding.profileToolbarContent.profilePublishingCreate.setOnClickListener {
                create.onCreate(binding)
            }
            binding.profileToolbarContent.profilePublishingPublish.setOnClickListener {
                books.onCreate(binding)
            }
        }

    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
        create.onDestroy(binding)
        books.onDestroy(binding)
    }

}
