/*
 * Shows the merchandise block in the profile toolbar and wires its two buttons to nested actions.
 * Create calls the create action's onCreate, and manage calls myMerch's onCreate, so these actions
 * act as click handlers, not lifecycle steps. Destroy goes to both.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import androidx.core.view.isVisible
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

class ProfileSelfViewActionMerchandise(
    private val myMerch: ProfileSelfViewAction,
    private val create: ProfileSelfViewAction
) : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        binding.profileToolbarContent.profileMerchandise.isVisible = true
        // Each tap calls the nested onCreate again, so the nested actions must tolerate repeated
        // calls.
        binding.profileToolbarContent.profileMerchandiseCreate.setOnClickListener { create.onCreate(binding) }
        binding.profileToolbarContent.profileMerchandiseManage.setOnClickListener { myMerch.onCreate(binding) }
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
        create.onDestroy(binding)
        myMerch.onDestroy(binding)
    }
}
