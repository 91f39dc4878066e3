/*
 * Chooses between two search actions, by legal login and by whether the unsubscribed state should
 * show, and remembers the choice so destroy reaches only the created branch. The choice is made
 * inside a launchWhenCreated coroutine, so the remembered action stays null until that block runs.
 */
package cz.norsavo.brirarel.presentation.view.search

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.databinding.FragmentSearchBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope

class SearchViewActionLoggedInPremiumFork(
    private val onLoggedIn: SearchViewAction,
    private val onLoggedOut: SearchViewAction,
    private val configFeature: ConfigFeature
) : SearchViewAction {

    /**
     * Null before the coroutine runs and after onDestroy; while null, onDestroy skips both
     * branches.
     */
    private var createdAction: SearchViewAction? = null

    override fun onCreate(binding: FragmentSearchBinding) {
        binding.lifecycleScope.launchWhenCreated {
            // Example: logged in but shouldShowUnsubscribed returns true gives false, so the
            // logged-out action runs.
            when (Config.isLegallyLoggedIn() && !configFeature.shouldShowUnsubscribed()) {
                true ->
                    onLoggedIn.also { createdAction = it }.onCreate(binding)
                false ->
                    onLoggedOut.also { createdAction = it }.onCreate(binding)
            }
        }
    }

    override fun onDestroy(binding: FragmentSearchBinding) {
        // The branch destroyed is the one chosen in onCreate, not the state at
        // destroy time.
        when (createdAction) {
            onLoggedIn ->
                onLoggedIn.onDestroy(binding)
            onLoggedOut ->
                onLoggedOut.onDestroy(binding)
        }
        // Clearing makes a repeated onDestroy do nothing.
        createdAction = null
    }

}
