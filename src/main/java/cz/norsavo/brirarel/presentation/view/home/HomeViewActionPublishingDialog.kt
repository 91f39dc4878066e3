/*
 * Shows a publishing promo dialog on the home view and defers the next action until the user
 * responds. It also marks the dialog as seen in ConfigFeature on the IO dispatcher.
 */
package cz.norsavo.brirarel.presentation.view.home

import com.brirarel.common.promo.PromoDialog
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentHomeBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HomeViewActionPublishingDialog(
    private val continuation: HomeViewAction,
    private val navigable: HomeNavigable,
    private val config: ConfigFeature
) : HomeViewAction {

    override fun onCreate(binding: FragmentHomeBinding) {
        // requireNotNull throws IllegalArgumentException when the binding has no view, so this
        // action must run after the view exists.
        PromoDialog.Builder(requireNotNull(binding.view))
            .setHeadline(R.string.feature_promo_headline)
            .setLogo(R.drawable.ic_brirarel_publishing)
            .setMessage(R.string.publisher_promo_dialog_subtitle)
            .setMessageBold(R.string.publisher_promo_dialog_title)
            .setButtonTitle(R.string.publisher_promo_dialog_cta)
            .setOnActionClickListener {
                navigable.navigateToPublisher()
                // Navigation is requested before the continuation starts.
                continuation.onCreate(binding)
            }
            .setOnCloseClickListener {
                continuation.onCreate(binding)
            }
            .show()

        // The seen flag is written right after show, without waiting for either button.
        binding.lifecycleScope.launchWhenCreated {
            setSeen()
        }
    }

    private suspend fun setSeen() {
        withContext(Dispatchers.IO) {
            config.setSeenPublishingDialog()
        }
    }

    /**
     * Nothing is forwarded to the continuation on destroy.
     */
    override fun onDestroy(binding: FragmentHomeBinding) = Unit
}
