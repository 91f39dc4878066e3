/*
 * Logs a profile screen view to analytics each time onCreate runs on the binding, and does nothing
 * on destroy.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import com.brirarel.analytics.ApplicationAnalytics
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

class ProfileSelfViewActionAnalytics(
    private val analytics: ApplicationAnalytics,
) : ProfileSelfViewAction {
    /**
     * A second onCreate on the same screen logs a second view, because nothing here guards against
     * repeat calls.
     */
    override fun onCreate(binding: FragmentMyProfileBinding) = analytics.screen.profile.onProfileView()

    override fun onDestroy(binding: FragmentMyProfileBinding) = Unit
}
