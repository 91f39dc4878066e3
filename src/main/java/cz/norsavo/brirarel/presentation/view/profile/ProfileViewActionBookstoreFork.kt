/*
 * Runs one of two profile actions depending on the config's bookstore flag. onCreate makes the
 * choice inside a coroutine started when the lifecycle reaches created. The flag is read on the IO
 * dispatcher, so the main thread is not blocked, and only the matching action then receives
 * onCreate.
 */
package cz.norsavo.brirarel.presentation.view.profile

import cz.norsavo.brirarel.databinding.FragmentProfileBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileViewActionBookstoreFork(
    private val enabledBookstore: ProfileViewAction,
    private val disabledBookstore: ProfileViewAction,
    private val config: ConfigFeature
) : ProfileViewAction {

    override fun onCreate(binding: FragmentProfileBinding) {
        binding.lifecycleScope.launchWhenCreated {
            if (isEnabled()) {
                enabledBookstore.onCreate(binding)
            } else {
                disabledBookstore.onCreate(binding)
            }
        }
    }

    /**
     * Both delegates get onDestroy because this class does not record which one was created, so
     * each delegate must tolerate a destroy without a create.
     */
    override fun onDestroy(binding: FragmentProfileBinding) {
        enabledBookstore.onDestroy(binding)
        disabledBookstore.onDestroy(binding)
    }

    private suspend fun isEnabled(): Boolean {
        return withContext(Dispatchers.IO) {
            config.isBookstoreEnabled
        }
    }
}
