/*
 * Narrows the bindable view action contract to the profile fragment binding.
 */
package cz.norsavo.brirarel.presentation.view.profile

import cz.norsavo.brirarel.databinding.FragmentProfileBinding
import cz.norsavo.brirarel.presentation.view.BindableViewAction

interface ProfileViewAction : BindableViewAction<FragmentProfileBinding>
