/*
 * Fans each lifecycle call out to every wrapped action in constructor order. With no actions,
 * calls do nothing.
 */
package cz.norsavo.brirarel.presentation.view.poemdetail

import cz.norsavo.brirarel.databinding.FragmentPoemDetailBinding

class PoemDetailViewActionConcat(private vararg val actions: PoemDetailViewAction): PoemDetailViewAction {
	override fun onCreate(binding: FragmentPoemDetailBinding) {
		for (action in actions)
			action.onCreate(binding)
	}

	/**
	 * Destroy runs in the same order as create, not reversed.
	 */
	override fun onDestroy(binding: FragmentPoemDetailBinding) {
		for(action in actions)
			action.onDestroy(binding)
	}
}
