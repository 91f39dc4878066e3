/*
 * Shows the shop popup on the home screen and holds back the next action until the user taps it:
 * the tap hides the popup and only then runs the continuation's onCreate. Meanwhile, a coroutine
 * on the Default dispatcher marks the store publisher as seen in config.
 */
package cz.norsavo.brirarel.presentation.view.home

import android.view.View
import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewActionShopPopup(
    private val continuation: HomeViewAction,
    val config: ConfigFeature
) : HomeViewAction {
    override fun onCreate(binding: FragmentHomeBinding) {
        // Throws IllegalArgumentException if no view model is bound, before any view is touched.
        requireNotNull(binding.viewModel)
        binding.homePopupShop.visibility = View.VISIBLE
        binding.homePopupShop.setOnClickListener { view ->
            view.visibility = View.GONE
            continuation.onCreate(binding)
        }
        binding.lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.Default) { config.setSeenStorePublisher() }
        }
    }

    /**
     * The continuation's onDestroy is not forwarded from here.
     */
    override fun onDestroy(binding: FragmentHomeBinding) { /* ignore */
    }
}
