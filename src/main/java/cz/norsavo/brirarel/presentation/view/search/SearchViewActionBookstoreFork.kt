/*
 * Picks one of two search actions by whether the bookstore is enabled, reading that flag off the
 * main thread. onDestroy is sent to both actions.
 */
package cz.norsavo.brirarel.presentation.view.search

import cz.norsavo.brirarel.databinding.FragmentSearchBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchViewActionBookstoreFork(
    private val enabledBookstore: SearchViewAction,
    private val disabledBookstore: SearchViewAction,
    private val config: ConfigFeature
) : SearchViewAction {

    override fun onCreate(binding: FragmentSearchBinding) {
        binding.lifecycleScope
            .launchWhenCreated {
                when (isEnabled()) {
                    true -> enabledBookstore.onCreate(binding)
                    false -> disabledBookstore.onCreate(binding)
                }
            }
    }

    /**
     * The config read runs on Dispatchers.IO, and the coroutine resumes on the scope's dispatcher
     * before creating a branch.
     */
    private suspend fun isEnabled() = withContext(Dispatchers.IO) {
        config.isBookstoreEnabled
    }

    /**
     * Both branches get onDestroy, whichever one was created, so each must handle being destroyed
     * without having been created.
     */
    override fun onDestroy(binding: FragmentSearchBinding) {
        enabledBookstore.onDestroy(binding)
        disabledBookstore.onDestroy(binding)
    }
}
