/*
 * Shows the landing screen of the login flow, fades in the logo and subtitle, and turns the view
 * model's sign-in and sign-up commands into the login-method dialog. LandingViewModel logs
 * analytics and offers a SignIn or SignUp cell; the cell's run receives this fragment and opens
 * LoginMethodDialog with the matching registration flag. Activity results are also passed on to
 * the child fragments.
 */
package cz.norsavo.brirarel.ui.login.landing

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentLandingBinding
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LandingFragment : BaseFragment(R.layout.fragment_landing) {

    override val binding: FragmentLandingBinding by viewBinding { FragmentLandingBinding.bind(requireView()) }
    /**
     * The view model gets the navigation args parsed from this fragment's arguments;
     * requireArguments throws if the fragment was created without arguments.
     */
    override val viewModel: LandingViewModel by viewModel { parametersOf((LandingFragmentArgs.fromBundle(requireArguments()))) }
    private val analytics: ApplicationAnalytics by inject()

    /**
     * Runs against the live LandingFragment, so the dialog is opened from the fragment rather than
     * from the view model.
     */
    class SignIn : CellFragment<LandingFragment>(LandingFragment::class.java) {
        override fun run(fragment: LandingFragment) {
            LoginMethodDialog.show(fragment, isRegistration = false)
        }
    }

    class SignUp : CellFragment<LandingFragment>(LandingFragment::class.java) {
        override fun run(fragment: LandingFragment) {
            LoginMethodDialog.show(fragment, isRegistration = true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each child fragment receives the result first, and only then does the base class handle
        // it.
        childFragmentManager.fragments.forEach {
            it.onActivityResult(requestCode, resultCode, data)
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        // The logo fades from 0.5 s to 1.5 s and the subtitle from 2 s to 3 s, so the subtitle
        // starts after the logo has finished; the fade shows only if the layout starts both views
        // below full opacity.
        binding.loginLogo.animate()
            .alpha(1f)
            .setDuration(1000)
            .setStartDelay(500)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()

        binding.loginSubtitle.animate()
            .alpha(1f)
            .setDuration(1000)
            .setStartDelay(2000)
            .setInterpolator(FastOutSlowInInterpolator())
            .start()
    }

    override fun onBackPressed(): Boolean {
        // Leaving with back is logged as a cancelled join before the base class decides whether
        // the press is consumed.
        analytics.screen.registration.onJoinBrirarelCancel()
        return super.onBackPressed()
    }

}
