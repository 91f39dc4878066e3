package cz.norsavo.brirarel.ui.unsubscribed.buy

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentBuySubscriptionBinding
import cz.norsavo.brirarel.ui.unsubscribed.FullScreenDialog
import cz.norsavo.brirarel.util.reloadApp
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * The plans (monthly and annual, with their trial) and the subscribe button; full screen, like the
 * paywall that opens it.
 */
class BuySubscriptionFragment : FullScreenDialog(R.layout.fragment_buy_subscription) {

    override val binding by viewBinding { FragmentBuySubscriptionBinding.bind(requireView()) }
    override val viewModel: BuySubscriptionViewModel by viewModel {
        parametersOf(BuySubscriptionFragmentArgs.fromBundle(arguments ?: Bundle()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
    }

    override fun onDismiss(dialog: DialogInterface) {
        viewModel.onDismiss()
        super.onDismiss(dialog)
    }

    /** Starts Play's purchase flow for the selected plan; it needs the activity. */
    class BuySubscription : CellFragment<BuySubscriptionFragment>(BuySubscriptionFragment::class.java) {
        override fun run(fragment: BuySubscriptionFragment) {
            fragment.viewModel.buyWithActivity(fragment.requireActivity())
        }
    }

    /** After a purchase the app starts again, so every screen sees the new subscription. */
    class ReloadApp : CellFragment<BuySubscriptionFragment>(BuySubscriptionFragment::class.java) {
        override fun run(fragment: BuySubscriptionFragment) {
            reloadApp(fragment.requireContext())
        }
    }
}
