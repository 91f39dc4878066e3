/*
 * Settings screen for the user's subscription. It binds its layout view and gets its view model
 * from Koin. It also defines a command that opens the store's subscription management page for
 * this app's package and a given product id.
 */
package cz.norsavo.brirarel.ui.settings.subscription

import android.content.Intent
import android.net.Uri
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentSettingsSubscriptionBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsSubscriptionFragment : BaseFragment(R.layout.fragment_settings_subscription) {

    override val binding by viewBinding { FragmentSettingsSubscriptionBinding.bind(requireView()) }
    override val viewModel by viewModel<SettingsSubscriptionViewModel>()

    class OpenManageUrl(private val basicSub: String) : CellFragment<SettingsSubscriptionFragment>(SettingsSubscriptionFragment::class.java) {
        override fun run(fragment: SettingsSubscriptionFragment) {
            // When the fragment has no context, such as after it is detached, the command does
            // nothing.
            fragment.context?.apply {
                val intent = Intent(Intent.ACTION_VIEW)
                    .setData(Uri.parse("https://play.google.com/store/account/subscriptions?package=${cz.norsavo.brirarel.BuildConfig.APPLICATION_ID}&sku=${basicSub}"))
                // The chooser, which has an empty title, lets the user pick which app handles the
                // store URL.
                startActivity(Intent.createChooser(intent, ""))
            }
        }
    }
}
