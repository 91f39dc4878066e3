/*
 * Chooses between two HomeViewAction implementations by reading config.isBookstoreEnabled off the
 * main thread. onCreate goes only to the chosen one, while onDestroy goes to both because the
 * choice is never stored.
 */
package cz.norsavo.brirarel.presentation.view.home

import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewActionTabsFork(
    private val enabled: HomeViewAction,
    private val disabled: HomeViewAction,
    private val config: ConfigFeature,
) : HomeViewAction {

    override fun onCreate(binding: FragmentHomeBinding) {
        // The flag read suspends, so creation runs in a coroutine that starts once the lifecycle
        // reaches CREATED.
        binding.lifecycleScope.launchWhenCreated {
            when {
                isEnabled() -> enabled.onCreate(binding)
                else -> disabled.onCreate(binding)
            }
        }
    }

    override fun onDestroy(binding: FragmentHomeBinding) {
        enabled.onDestroy(binding)
        disabled.onDestroy(binding)
    }

    private suspend fun isEnabled(): Boolean {
        return withContext(Dispatchers.IO) {
            config.isBookstoreEnabled
        }
    }

}
