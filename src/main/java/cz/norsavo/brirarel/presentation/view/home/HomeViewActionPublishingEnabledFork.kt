/*
 * Picks one of two home actions by whether publishing is enabled. It reads ConfigFeature's
 * isPublisherEnabled on the IO dispatcher inside a lifecycle-scoped coroutine, so the chosen
 * onCreate runs only after that read.
 */
package cz.norsavo.brirarel.presentation.view.home

import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeViewActionPublishingEnabledFork(
    private val source: HomeViewAction,
    private val otherwise: HomeViewAction,
    private val config: ConfigFeature
) : HomeViewAction {

    override fun onCreate(binding: FragmentHomeBinding) {
        binding.lifecycleScope.launchWhenCreated {
            if (isEnabled()) {
                source.onCreate(binding)
            } else {
                otherwise.onCreate(binding)
            }
        }
    }

    /**
     * Which branch ran is not kept, so onDestroy goes to both, source first.
     */
    override fun onDestroy(binding: FragmentHomeBinding) {
        source.onDestroy(binding)
        otherwise.onDestroy(binding)
    }

    private suspend fun isEnabled(): Boolean {
        return withContext(Dispatchers.IO) {
            config.isPublisherEnabled
        }
    }
}
