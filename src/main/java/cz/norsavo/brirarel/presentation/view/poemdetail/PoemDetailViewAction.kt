/*
 * Narrows BindableViewAction to the poem detail fragment's binding, so actions can be wrapped and
 * combined.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import cz.norsavo.brirarel.databinding.FragmentPoemDetailBinding
import cz.norsavo.brirarel.presentation.view.BindableViewAction

interface PoemDetailViewAction: BindableViewAction<FragmentPoemDetailBinding>
