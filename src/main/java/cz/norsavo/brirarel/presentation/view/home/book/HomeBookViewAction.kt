/*
 * Declares the action type for the home books screen, bound to its fragment binding.
 */
package cz.norsavo.brirarel.presentation.view.home.book

import cz.norsavo.brirarel.databinding.FragmentHomeBooksBinding
import cz.norsavo.brirarel.presentation.view.BindableViewAction

interface HomeBookViewAction : BindableViewAction<FragmentHomeBooksBinding>
