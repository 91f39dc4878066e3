package cz.norsavo.brirarel.presentation.view.main

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.brirarel.common.dialog.AppDialog
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.config.ConfigFeature
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Before the first move to the publishing portal, asks the user to confirm it (the portal serves
 * some regions only) and marks the prompt as seen, whichever button is chosen.
 */
class CoreNavigablePublisherDialog(
    private val source: CoreNavigable,
    private val activity: FragmentActivity,
    private val config: ConfigFeature,
) : CoreNavigable {

    override fun navigateToPublisher() {
        if (config.hasSeenPublishingPrompt()) {
            source.navigateToPublisher()
            return
        }
        AppDialog.Builder(activity)
            .setMessage(R.string.publisher_region_alert_message)
            .setButtonSecondary("nope", R.string.cancel) {
                // Noop
            }
            .setButtonPrimary("continue", R.string.publisher_region_alert_confirm) {
                source.navigateToPublisher()
            }
            .show()
        activity.lifecycleScope.launch {
            withContext(Dispatchers.Default) {
                config.setSeenPublishingPrompt()
            }
        }
    }

    override fun navigateToEshop() {
        source.navigateToEshop()
    }
}
