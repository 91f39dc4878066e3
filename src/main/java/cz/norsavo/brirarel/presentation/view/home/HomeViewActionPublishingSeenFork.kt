/*
 * Picks one of two home view actions by asking the config whether the publishing dialog has been
 * seen, and runs only that branch's onCreate. The config is read on the IO dispatcher inside a
 * coroutine on the binding's lifecycle scope, so onCreate returns before a branch is chosen.
 */
package cz.norsavo.brirarel.presentation.view.home

import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewActionPublishingSeenFork(
    private val seen: HomeViewAction,
    private val otherwise: HomeViewAction,
    private val config: ConfigFeature
) : HomeViewAction {
    override fun onCreate(binding: FragmentHomeBinding) {
        binding.lifecycleScope.launchWhenCreated {
            if(hasSeen()) seen.onCreate(binding)
            else otherwise.onCreate(binding)
        }
    }

    /**
     * Which branch ran is not stored, so both get onDestroy; each must cope with being destroyed
     * without having been created.
     */
    override fun onDestroy(binding: FragmentHomeBinding) {
        seen.onDestroy(binding)
        otherwise.onDestroy(binding)
    }

    private suspend fun hasSeen(): Boolean = withContext(Dispatchers.IO) { config.hasSeenPublishingDialog() }
}
