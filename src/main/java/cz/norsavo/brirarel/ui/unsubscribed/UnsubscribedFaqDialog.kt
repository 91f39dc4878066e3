package cz.norsavo.brirarel.ui.unsubscribed

import androidx.fragment.app.FragmentActivity
import com.brirarel.common.dialog.AppDialog
import cz.norsavo.brirarel.R

/**
 * The paywall's FAQ, asked for by ShowUnsubscribedFAQDialogEvent when the subscription migration
 * screens (UnsubscribedFragment, BuySubscriptionFragment) are left without subscribing; the host
 * activity shows it.
 */
object UnsubscribedFaqDialog {
    fun show(activity: FragmentActivity): AppDialog =
        AppDialog.Builder(activity)
            .setTitle(R.string.subscription_faq_title)
            .setMessage(R.string.subscription_faq_message)
            .setButtonPrimary(R.string.ok, R.string.ok, onPositiveClick = null)
            .show()
}
