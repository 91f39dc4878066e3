/*
 * Shows the onboarding terms screen and makes two phrases of its description tappable; each tap
 * calls the view model, which opens the matching web page. A back press starts logout and does not
 * leave the screen.
 */
package cz.norsavo.brirarel.ui.login.onboardingterms

import android.os.Bundle
import android.view.View
import com.brirarel.arch.BaseFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentOnboardingTermsBinding
import cz.norsavo.brirarel.util.clickableLink
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingTermsFragment : BaseFragment(R.layout.fragment_onboarding_terms){

    /**
     * Bound from requireView(), so it can only be used once the view has been created.
     */
    override val binding: FragmentOnboardingTermsBinding by viewBinding { FragmentOnboardingTermsBinding.bind(requireView()) }
    override val viewModel: OnboardingTermsViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.onboardingDescription.clickableLink(
            requireContext(),
            getString(R.string.onboarding_terms_link) to View.OnClickListener { viewModel.onTOUClicked() },
            getString(R.string.onboarding_privacy_link) to View.OnClickListener { viewModel.onPPClicked() }
        )
    }

    /**
     * Starts logout and always returns true, whatever the logout result is.
     */
    override fun onBackPressed(): Boolean { viewModel.logout(); return true }

}
