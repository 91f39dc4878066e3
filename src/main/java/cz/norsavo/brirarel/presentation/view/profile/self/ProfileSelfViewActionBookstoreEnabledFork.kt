/*
 * Chooses between two actions from the bookstore config flag, reading the flag on
 * Dispatchers.Default inside the binding's lifecycle scope. onCreate only launches a coroutine, so
 * the chosen branch runs later, and onDestroy forwards to both branches whether or not either one
 * ran.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSelfViewActionBookstoreEnabledFork(
    private val source: ProfileSelfViewAction,
    private val otherwise: ProfileSelfViewAction,
    private val config: ConfigFeature
) : ProfileSelfViewAction {
    override fun onCreate(binding: FragmentMyProfileBinding) {
        // launchWhenCreated pauses the block while the lifecycle is below CREATED, so source or
        // otherwise may run after onCreate returns.
        binding.lifecycleScope.launchWhenCreated {
            if (isEnabled()) source.onCreate(binding) else otherwise.onCreate(binding)
        }
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
        source.onDestroy(binding)
        otherwise.onDestroy(binding)
    }

    /**
     * Moves the config read off the calling dispatcher and resumes on the scope's own dispatcher
     * for the view work.
     */
    private suspend fun isEnabled() = withContext(Dispatchers.Default) { config.isBookstoreEnabled }
}
