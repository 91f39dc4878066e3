/*
 * Handles a merchandise-create tap by logging it to analytics and then telling the view model.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import com.brirarel.analytics.ApplicationAnalytics
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

class ProfileSelfViewActionMerchandiseActionCreate(
    private val analytics: ApplicationAnalytics
) : ProfileSelfViewAction {
    override fun onCreate(binding: FragmentMyProfileBinding) {
        analytics.screen.profile.onMerchCreateClick()
        // The let(::requireNotNull) call throws if viewModel is unbound, but the analytics event
        // has already been sent by then.
        binding.viewModel.let(::requireNotNull).onMerchandiseCreateClick()
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) = Unit
}
