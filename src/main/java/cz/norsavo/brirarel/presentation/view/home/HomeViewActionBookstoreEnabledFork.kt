/*
 * Chooses between two home view actions by reading the bookstore flag on the IO dispatcher. The
 * read runs inside a coroutine started when the binding's lifecycle reaches created. Only the
 * chosen action receives onCreate. onDestroy goes to both actions, since the choice is not stored.
 */
package cz.norsavo.brirarel.presentation.view.home

import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewActionBookstoreEnabledFork(
    private val source: HomeViewAction,
    private val otherwise: HomeViewAction,
    private val config: ConfigFeature
) : HomeViewAction {
    override fun onCreate(binding: FragmentHomeBinding) {
        binding.lifecycleScope.launchWhenCreated {
            when {
                isEnabled() -> source.onCreate(binding)
                else -> otherwise.onCreate(binding)
            }
        }
    }

    override fun onDestroy(binding: FragmentHomeBinding) {
        source.onDestroy(binding)
        otherwise.onDestroy(binding)
    }

    private suspend fun isEnabled(): Boolean = withContext(Dispatchers.IO) {
        config.isBookstoreEnabled
    }
}
