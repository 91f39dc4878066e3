/*
 * Chooses how the tabs are set up: it reads the recommended feed flag on the IO dispatcher, then
 * hands the binding to the enabled or disabled action.
 */
package cz.norsavo.brirarel.presentation.view.home.poem

import cz.norsavo.brirarel.databinding.FragmentHomePoemsBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomePoemViewActionTabsFork(
    private val enabled: HomePoemViewAction,
    private val disabled: HomePoemViewAction,
    private val config: ConfigFeature,
) : HomePoemViewAction {

    override fun onCreate(binding: FragmentHomePoemsBinding) {
        // The chosen action's onCreate runs later, inside this coroutine, so the tabs exist only
        // after the flag has been read.
        binding.lifecycleScope.launchWhenCreated {
            if (isEnabled()) {
                enabled.onCreate(binding)
            } else {
                disabled.onCreate(binding)
            }
        }
    }

    override fun onDestroy(binding: FragmentHomePoemsBinding) {
        // Which action was created is not remembered, so both actions receive onDestroy.
        enabled.onDestroy(binding)
        disabled.onDestroy(binding)
    }

    private suspend fun isEnabled() = withContext(Dispatchers.IO) { config.isRecommendedFeedEnabled }
}
