/*
 * Fills the screen toolbar with chat controls through ChatToolbarComposer, tied to the binding's
 * lifecycle owner.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding
import cz.norsavo.brirarel.util.toolbar.ChatToolbarComposer

class ProfileSelfViewActionChat : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        // Throws IllegalArgumentException if no lifecycle owner was set on the binding before
        // onCreate.
        val owner = requireNotNull(binding.lifecycleOwner)
        ChatToolbarComposer.composeChat(binding.toolbar, owner)
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) = Unit
}
