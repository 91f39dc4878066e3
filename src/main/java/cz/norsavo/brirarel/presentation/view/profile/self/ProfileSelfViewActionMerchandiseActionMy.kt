/*
 * Handles one tap on the merchandise entry by first logging the click to analytics and then
 * passing it to the binding's view model, which must be set or requireNotNull throws.
 */
package cz.norsavo.brirarel.presentation.view.profile.self

import com.brirarel.analytics.ApplicationAnalytics
import cz.norsavo.brirarel.databinding.FragmentMyProfileBinding

/**
 * Opens "My merch".
 */
class ProfileSelfViewActionMerchandiseActionMy(
    private val analytics: ApplicationAnalytics
) : ProfileSelfViewAction {

    override fun onCreate(binding: FragmentMyProfileBinding) {
        analytics.screen.profile.onMerchManageClick()
        binding
            .viewModel.let(::requireNotNull)
            .onMerchandiseClick()
    }

    override fun onDestroy(binding: FragmentMyProfileBinding) {
    }

}
