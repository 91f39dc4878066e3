/*
 * Picks one of two home actions by whether the bookstore has been seen. It reads that flag from
 * ConfigFeature on the IO dispatcher inside a lifecycle-scoped coroutine, so the chosen onCreate
 * runs only after the read finishes.
 */
package cz.norsavo.brirarel.presentation.view.home

import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeViewActionBookstoreSeenFork(
    private val seenShop: HomeViewAction,
    private val otherwise: HomeViewAction,
    private val config: ConfigFeature
) : HomeViewAction {

    override fun onCreate(binding: FragmentHomeBinding) {
        binding.lifecycleScope.launchWhenCreated {
            if (hasSeenBookstore()) {
                seenShop.onCreate(binding)
            } else {
                otherwise.onCreate(binding)
            }
        }
    }

    /**
     * The branch taken is not stored, so both branches receive onDestroy.
     */
    override fun onDestroy(binding: FragmentHomeBinding) {
        seenShop.onDestroy(binding)
        otherwise.onDestroy(binding)
    }

    private suspend fun hasSeenBookstore(): Boolean {
        return withContext(Dispatchers.IO) {
            config.hasSeenBookstore()
        }
    }
}
