/*
 * Asks for confirmation before running a wrapped action. The dialog's cancel button does nothing,
 * and its continue button starts the wrapped action's onCreate. Right after showing the dialog,
 * the code marks the publishing prompt as seen in config on a background dispatcher, so the flag
 * is set whatever the user picks.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import com.brirarel.common.dialog.AppDialog
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.extension.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Shows a dialog before continuing to the publishing tab
 * and marks the publishing prompt as seen in [ConfigFeature].
 */
class ProfileSelfViewActionPublishingDialog(
    private val continuation: ProfileSelfViewAction,
    internal val config: ConfigFeature
) : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        // If the binding has no view, requireNotNull throws here, before any dialog appears or the
        // flag is written.
        AppDialog.Builder(requireNotNull(binding.view))
            .setMessage(R.string.publisher_region_alert_message)
            .setButtonSecondary("nope", R.string.cancel) {
                // Noop
            }
            .setButtonPrimary("continue", R.string.publisher_region_alert_confirm) {
                continuation.onCreate(binding)
            }
            .show()
        binding.lifecycleScope.launchWhenCreated {
            withContext(Dispatchers.Default) {
                config.setSeenPublishingPrompt()
            }
        }
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
        continuation.onDestroy(binding)
    }

}
