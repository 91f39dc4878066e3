/*
 * Routes home-screen creation to seenShop once config reports the store publisher as seen, which
 * HomeViewActionShopPopup records when it shows, and to otherwise before that. The check runs on
 * the IO dispatcher in a lifecycle-scoped coroutine.
 */
package cz.norsavo.brirarel.presentation.view.home

import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewActionShopSeenFork(
    private val seenShop: HomeViewAction,
    private val otherwise: HomeViewAction,
    private val config: ConfigFeature
) : HomeViewAction {
    override fun onCreate(binding: FragmentHomeBinding) {
        binding.lifecycleScope.launchWhenCreated {
            if(hasSeenStore()) seenShop.onCreate(binding)
            else otherwise.onCreate(binding)
        }
    }

    /**
     * No record is kept of the chosen branch, so both are destroyed.
     */
    override fun onDestroy(binding: FragmentHomeBinding) {
        seenShop.onDestroy(binding)
        otherwise.onDestroy(binding)
    }

    private suspend fun hasSeenStore(): Boolean = withContext(Dispatchers.IO) { config.hasSeenStorePublisher() }
}
