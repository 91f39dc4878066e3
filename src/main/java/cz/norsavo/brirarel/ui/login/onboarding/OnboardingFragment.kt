/*
 * Hosts the onboarding screen and ties the view model's polling to the visible lifecycle: the
 * repeating check starts on each resume and is cancelled on each pause. Back press logs out and
 * returns true, consuming the event.
 */
package cz.norsavo.brirarel.ui.login.onboarding

import com.brirarel.arch.BaseFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentOnboardingBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingFragment : BaseFragment(R.layout.fragment_onboarding) {

    override val binding by viewBinding { FragmentOnboardingBinding.bind(requireView()) }
    override val viewModel: OnboardingViewModel by viewModel()

    override fun onBackPressed(): Boolean {
        viewModel.logout()
        return true
    }

    override fun onPause() {
        super.onPause()
        viewModel.cancelRepeatingJob()
    }

    override fun onResume() {
        super.onResume()
        viewModel.startRepeatingCheck()
    }

}
