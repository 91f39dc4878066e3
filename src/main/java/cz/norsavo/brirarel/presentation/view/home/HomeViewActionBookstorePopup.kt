/*
 * Shows the bookstore popup on the home screen and holds back the next action until the user
 * dismisses the popup. Tapping the popup, or the action on its text, hides the popup and then runs
 * the continuation's onCreate. A separate coroutine records on the Default dispatcher that the
 * bookstore was seen.
 */
package cz.norsavo.brirarel.presentation.view.home

import android.view.View

import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HomeViewActionBookstorePopup(
    private val continuation: HomeViewAction,
    val config: ConfigFeature
) : HomeViewAction {
    override fun onCreate(binding: FragmentHomeBinding) {
        // Throws if the binding has no view model, before any view is changed.
        requireNotNull(binding.viewModel)
        with(binding) {
            homePopupBookstore.visibility = View.VISIBLE
            homePopupBookstore.setOnClickListener {
                it.visibility = View.GONE
                continuation.onCreate(binding)
            }
            homePopupBookstoreText.setActionOnClickListener {
                homePopupBookstore.visibility = View.GONE
                continuation.onCreate(binding)
            }
        }
        binding.lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.Default) {
                config.setSeenBookstore()
            }
        }
    }

    override fun onDestroy(binding: FragmentHomeBinding) {

    }

}
