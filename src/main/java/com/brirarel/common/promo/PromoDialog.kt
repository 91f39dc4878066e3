/*
 * Shows a promo dialog fragment driven by a PromoDialogViewModel. The Builder fills one fresh view
 * model from plain text or formatted string resources. show() then creates the fragment, hands it
 * that view model and adds it to the activity's fragment manager. Once the view exists, the close
 * and action buttons forward to the view model, which runs the caller's listener and dismisses the
 * fragment. The view model has to be assigned before those taps, so only instances made by the
 * Builder carry one.
 */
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
     * Set by Builder.show on the instance it shows.
     */
    override lateinit var viewModel: PromoDialogViewModel
    /**
     * Bound lazily from the fragment's inflated view; requireView throws if it is read before
     * onCreateView has returned a view.
     */
    override val binding: DialogPromoBinding by viewBinding { DialogPromoBinding.bind(requireView()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the fragment manager restores has no view model (its listeners are not saved),
        // so it closes.
        if (savedInstanceState != null) dismiss()
        // setStyle only takes effect when called before onCreateDialog builds the dialog, which is
        // why it sits in onCreate.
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
        // The fragment itself is passed, not its Dialog, so the view model can both hand the
        // Dialog to the listener and dismiss the fragment.
        binding.promoClose.setOnClickListener { viewModel.onClose(this) }
        binding.promoAction.setOnClickListener { viewModel.onAction(this) }
    }

    /**
     * Receives the fragment's Dialog when the close or action button is tapped.
     */
    fun interface DialogListener {
        fun onDialogAction(dialog: DialogInterface)
    }

    class Builder private constructor(
        private val context: Context,
        private val manager: FragmentManager
    ) {

        /**
         * Every setter writes into this one object, and show() gives this same instance to the
         * fragment it creates.
         */
        private val viewModel = PromoDialogViewModel()

        constructor(activity: FragmentActivity) : this(activity, activity.supportFragmentManager)
        /**
         * Uses the host activity's fragment manager, not the fragment's child manager, so the
         * dialog is attached to the activity.
         */
        constructor(fragment: Fragment) : this(fragment.requireActivity())

        /**
         * Formats the resource with params through Context.getString and stores the result; each
         * other resource overload works the same way.
         */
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

        /**
         * Returns the new fragment whether or not it was actually shown.
         */
        fun show(): PromoDialog {
            val promoDialog = PromoDialog()
            promoDialog.viewModel = viewModel
            // Showing is skipped once the manager is destroyed or has saved its state, because
            // committing the show transaction then would throw an IllegalStateException.
            if (!manager.isDestroyed && !manager.isStateSaved)
                // The tag is this builder's hash code as decimal text, so dialogs from different
                // builders usually get different tags.
                promoDialog.show(manager, hashCode().toString())
            return promoDialog
        }
    }
}
