/*
 * Binds the generic view action contract to the home fragment binding type.
 */
package cz.norsavo.brirarel.presentation.view.home

import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.presentation.view.BindableViewAction

interface HomeViewAction : BindableViewAction<FragmentHomeBinding>
