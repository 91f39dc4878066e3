/*
 * Chooses between two wrapped actions when created, reading the merchandise flag from config on a
 * background dispatcher inside a coroutine tied to the binding's lifecycle. Because the choice
 * runs in a launched coroutine, onCreate returns before either branch runs.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Forks between two [ProfileSelfViewAction]s
 * based on merchandise is on or off from [ConfigFeature].
 */
class ProfileSelfViewActionMerchandiseEnabledFork(
    private val source: ProfileSelfViewAction,
    private val otherwise: ProfileSelfViewAction,
    private val config: ConfigFeature
) : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        binding.lifecycleScope.launchWhenCreated {
            when (isEnabled()) {
                true -> source.onCreate(binding)
                false -> otherwise.onCreate(binding)
            }
        }
    }

    /**
     * Both branches are torn down whatever the flag was, so each wrapped action must accept
     * onDestroy without a prior onCreate.
     */
    override fun onDestroy(binding: FragmentMyProfileBinding) {
        source.onDestroy(binding)
        otherwise.onDestroy(binding)
    }

    private suspend fun isEnabled(): Boolean {
        return withContext(Dispatchers.Default) {
            config.isMerchandiseEnabled
        }
    }

}
