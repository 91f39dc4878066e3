/*
 * Declares the search screen's actions, each given a FragmentSearchBinding on create and destroy.
 */
package cz.norsavo.brirarel.presentation.view.search

import cz.norsavo.brirarel.databinding.FragmentSearchBinding
import cz.norsavo.brirarel.presentation.view.BindableViewAction

interface SearchViewAction : BindableViewAction<FragmentSearchBinding>
