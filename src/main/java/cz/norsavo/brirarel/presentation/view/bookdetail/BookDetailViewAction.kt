/*
 * Fixes the lifecycle hooks to the book detail fragment's binding type.
 */
package cz.norsavo.brirarel.presentation.view.bookdetail

import cz.norsavo.brirarel.databinding.FragmentBookDetailBinding
import cz.norsavo.brirarel.presentation.view.BindableViewAction

interface BookDetailViewAction : BindableViewAction<FragmentBookDetailBinding>
