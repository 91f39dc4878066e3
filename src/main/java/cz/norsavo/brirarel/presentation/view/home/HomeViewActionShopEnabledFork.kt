/*
 * Picks one of two home view actions by whether the config reports the store as enabled, and runs
 * only that one's onCreate. The flag is read on the IO dispatcher in a coroutine on the binding's
 * lifecycle scope, so the branch starts after onCreate has returned.
 */
package cz.norsavo.brirarel.presentation.view.home

import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewActionShopEnabledFork(
    private val source: HomeViewAction,
    private val otherwise: HomeViewAction,
    private val config: ConfigFeature
) : HomeViewAction {
    override fun onCreate(binding: FragmentHomeBinding) {
        binding.lifecycleScope.launchWhenCreated {
            if(isEnabled()) source.onCreate(binding)
            else otherwise.onCreate(binding)
        }
    }

    /**
     * Both branches are torn down because the fork keeps no record of which one it created.
     */
    override fun onDestroy(binding: FragmentHomeBinding) {
        source.onDestroy(binding)
        otherwise.onDestroy(binding)
    }

    private suspend fun isEnabled(): Boolean = withContext(Dispatchers.IO) { config.isStoreEnabled }
}
