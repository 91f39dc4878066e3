/*
 * Ties the shared bindable view action contract to the home poems fragment binding.
 */
package cz.norsavo.brirarel.presentation.view.home.poem

import cz.norsavo.brirarel.databinding.FragmentHomePoemsBinding
import cz.norsavo.brirarel.presentation.view.BindableViewAction

interface HomePoemViewAction : BindableViewAction<FragmentHomePoemsBinding>
