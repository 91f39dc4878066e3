/*
 * Holds the promo dialog's texts, drawable ids that stay 0 until set, and the close and action
 * listeners, which default to dismissing the Dialog.
 */
package com.brirarel.common.promo

import androidx.fragment.app.DialogFragment
import com.brirarel.arch.BaseViewModel

class PromoDialogViewModel : BaseViewModel() {

    var icon: Int = 0
    var logo: Int = 0
    var headline: CharSequence = ""
    var title: CharSequence = ""
    var messageBold: CharSequence = ""
    var message: CharSequence = ""
    var button: CharSequence = ""

    internal var onCloseClickListener = PromoDialog.DialogListener { dialog ->
        dialog.dismiss()
    }
    internal var onActionClickListener = PromoDialog.DialogListener { dialog ->
        dialog.dismiss()
    }

    /**
     * requireDialog throws if the fragment has no Dialog; the fragment is dismissed afterwards
     * even when a custom listener does not dismiss it.
     */
    internal fun onClose(dialog: DialogFragment) {
        onCloseClickListener.onDialogAction(dialog.requireDialog())
        dialog.dismiss()
    }

    internal fun onAction(dialog: DialogFragment) {
        onActionClickListener.onDialogAction(dialog.requireDialog())
        dialog.dismiss()
    }

}
