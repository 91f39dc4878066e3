/*
 * Fixes the shared action type for the self-profile screen to the FragmentMyProfileBinding
 * binding.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding
import cz.norsavo.brirarel.presentation.view.BindableViewAction

interface ProfileSelfViewAction : BindableViewAction<FragmentMyProfileBinding>
