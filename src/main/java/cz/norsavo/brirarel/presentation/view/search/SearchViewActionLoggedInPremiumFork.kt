package cz.norsavo.brirarel.presentation.view.search

import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.databinding.FragmentSearchBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope

/**
 * Uses onLoggedIn only for a legally logged-in user who should not be shown as unsubscribed.
 */
class SearchViewActionLoggedInPremiumFork(
    private val onLoggedIn: SearchViewAction,
    private val onLoggedOut: SearchViewAction,
    private val configFeature: ConfigFeature
) : SearchViewAction {

    override fun onCreate(binding: FragmentSearchBinding) {
        binding.lifecycleScope.launchWhenCreated {
            when (Config.isLegallyLoggedIn() && !configFeature.shouldShowUnsubscribed()) {
                true ->
                    onLoggedIn.onCreate(binding)
                false ->
                    onLoggedOut.onCreate(binding)
            }
        }
    }

    override fun onDestroy(binding: FragmentSearchBinding) {
        // The condition is evaluated again here, so the branch destroyed follows the state at
        // destroy time, not the one chosen in onCreate.
        when (Config.isLegallyLoggedIn() && !configFeature.shouldShowUnsubscribed()) {
            true ->
                onLoggedIn.onDestroy(binding)
            false ->
                onLoggedOut.onDestroy(binding)
        }
    }

}
