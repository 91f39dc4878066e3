/*
 * Runs either the enabled or the disabled bookstore action, depending on the config flag. The flag
 * is read on Dispatchers.IO within the binding's lifecycle scope. Because the choice happens in a
 * launched coroutine, the chosen action's onCreate is delayed. Destroy is always sent to both
 * actions.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSelfViewActionBookstoreFork(
    private val enabledBookstore: ProfileSelfViewAction,
    private val disabledBookstore: ProfileSelfViewAction,
    private val config: ConfigFeature
) : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        binding.lifecycleScope.launchWhenCreated {
            val enabled = isEnabled()
            // The branches enabled and !enabled cover both Boolean values, so exactly one action's
            // onCreate runs.
            when {
                enabled -> enabledBookstore.onCreate(binding)
                !enabled -> disabledBookstore.onCreate(binding)
            }
        }
    }

    /**
     * Both actions are destroyed because the branch from onCreate may not have run yet, or either
     * one may have run.
     */
    override fun onDestroy(binding: FragmentMyProfileBinding) {
        enabledBookstore.onDestroy(binding)
        disabledBookstore.onDestroy(binding)
    }

    /**
     * The config read happens on the IO dispatcher, so any blocking lookup stays off the main
     * thread.
     */
    private suspend fun isEnabled() = withContext(Dispatchers.IO) { config.isBookstoreEnabled }
}
