/*
 * Picks, when the screen is created, which of two profile view actions sets it up. If the config
 * reports the publisher as enabled, source handles it; otherwise the other action does. The flag
 * is read off the main thread inside a lifecycle-bound coroutine.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ProfileSelfViewActionPublishingEnabledFork(
    private val source: ProfileSelfViewAction,
    private val otherwise: ProfileSelfViewAction,
    private val config: ConfigFeature,
) : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        binding.lifecycleScope.launchWhenCreated {
            if (isEnabled()) {
                source.onCreate(binding)
            } else {
                otherwise.onCreate(binding)
            }
        }
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
        // Both delegates get onDestroy whichever one ran onCreate, so each must cope with a
        // destroy that had no matching create.
        source.onDestroy(binding)
        otherwise.onDestroy(binding)
    }

    private suspend fun isEnabled(): Boolean {
        return withContext(Dispatchers.Default) {
            config.isPublisherEnabled
        }
    }
}
