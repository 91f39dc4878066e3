package com.brirarel.common.promo

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.brirarel.arch.BaseDialog
import com.brirarel.common.R
import com.brirarel.common.databinding.DialogPromoBinding
import com.rallemex.grimoire.transfusion.live.viewBinding

class PromoDialog : BaseDialog(R.layout.dialog_promo) {

    /**
     * Read lazily on first access, so it holds whichever view model the latest show() stored at
     * that moment.
     */
    override val viewModel: PromoDialogViewModel by lazy { ViewModel.latest }
    override val binding: DialogPromoBinding by viewBinding { DialogPromoBinding.bind(requireView()) }

    // Passes the view model prepared by the Builder to the dialog instance being shown
    object ViewModel {
        /**
         * Throws if read before any Builder.show() has assigned it.
         */
        lateinit var latest: PromoDialogViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Brirarel_Dialog);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The dialog can be closed only through the close or action buttons; back press and
            // outside taps do nothing. The fragment's flag, as DialogFragment copies it onto the
            // dialog after onCreateDialog.
            this@PromoDialog.isCancelable = false
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.promoClose.setOnClickListener { viewModel.onClose(this) }
        binding.promoAction.setOnClickListener { viewModel.onAction(this) }
    }

    fun interface DialogListener {
        fun onDialogAction(dialog: DialogInterface)
    }

    class Builder private constructor(
        private val context: Context,
        private val manager: FragmentManager
    ) {

        private val viewModel = PromoDialogViewModel()

        constructor(activity: FragmentActivity) : this(activity, activity.supportFragmentManager)
        /**
         * Uses the host activity's fragment manager, not the fragment's child manager.
         */
        constructor(fragment: Fragment) : this(fragment.requireActivity())

        fun setHeadline(@StringRes stringRes: Int, vararg params: Any) =
            setHeadline(context.getString(stringRes, *params))

        fun setHeadline(text: CharSequence) =
            apply { viewModel.headline = text }

        fun setIcon(@DrawableRes icon: Int) =
            apply { viewModel.icon = icon }

        fun setLogo(@DrawableRes logo: Int) =
            apply { viewModel.logo = logo }

        fun setTitle(@StringRes stringRes: Int, vararg params: Any) =
            setTitle(context.getString(stringRes, *params))

        fun setTitle(text: CharSequence) =
            apply { viewModel.title = text }

        fun setMessageBold(@StringRes stringRes: Int, vararg params: Any) =
            setMessageBold(context.getString(stringRes, *params))

        fun setMessageBold(text: CharSequence) =
            apply { viewModel.messageBold = text }

        fun setMessage(@StringRes stringRes: Int, vararg params: Any) =
            setMessage(context.getString(stringRes, *params))

        fun setMessage(text: CharSequence) =
            apply { viewModel.message = text }

        fun setButtonTitle(@StringRes stringRes: Int, vararg params: Any) =
            setButtonTitle(context.getString(stringRes, *params))

        fun setButtonTitle(text: CharSequence) =
            apply { viewModel.button = text }

        fun setOnCloseClickListener(listener: DialogListener) =
            apply { viewModel.onCloseClickListener = listener }

        fun setOnActionClickListener(listener: DialogListener) =
            apply { viewModel.onActionClickListener = listener }

        fun show(): PromoDialog {
            // Must be set before the dialog is created, because the dialog's lazy viewModel reads
            // it.
            ViewModel.latest = viewModel
            val promoDialog = PromoDialog()
            // Showing after state is saved would throw, so in that case the dialog is returned
            // without being shown.
            if (!manager.isDestroyed && !manager.isStateSaved)
                // The builder's hash code serves as the fragment tag.
                promoDialog.show(manager, hashCode().toString())
            return promoDialog
        }
    }
}
