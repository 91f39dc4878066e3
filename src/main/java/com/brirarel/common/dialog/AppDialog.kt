/*
 * A dialog fragment whose title, message, buttons, orientation and cancellability are collected by
 * its nested Builder into an AppDialogViewModel before the fragment exists. Builder.show creates
 * the fragment, hands it that view model and adds it through the fragment manager. Once the view
 * is created, onViewCreated reads the view model to inflate one data-bound button view per entry
 * and lays them out by the chosen OrientationDefinition. The view model lives only in memory, so
 * the fragment relies on it being assigned before its view is created.
 */
package com.brirarel.common.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import android.widget.LinearLayout
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.brirarel.arch.BaseDialog
import com.brirarel.common.R
import com.brirarel.common.databinding.DialogAppBinding
import com.brirarel.common.databinding.DialogAppButtonPrimaryBinding
import com.brirarel.common.databinding.DialogAppButtonSecondaryBinding
import com.rallemex.grimoire.transfusion.live.viewBinding

class AppDialog : BaseDialog(R.layout.dialog_app), DialogInterface {

    /**
     * Layout values applied to each button view and to the button container. Horizontal gives
     * every button zero width and weight 1, so three buttons split the row into thirds, while
     * Vertical stacks full-width rows of natural height.
     */
    enum class OrientationDefinition(
        val width: Int,
        val height: Int,
        val weight: Float,
        @RecyclerView.Orientation val orientation: Int,
        val gravity: Int
    ) {
        Horizontal(
            0,
            LayoutParams.MATCH_PARENT,
            1F,
            RecyclerView.HORIZONTAL,
            Gravity.CENTER
        ),

        Vertical(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            0F,
            RecyclerView.VERTICAL,
            Gravity.START or Gravity.CENTER_VERTICAL
        )
    }

    class Builder private constructor(
        private val context: Context,
        private val manager: FragmentManager
    ) {
        constructor(activity: FragmentActivity) : this(activity, activity.supportFragmentManager)

        /**
         * requireActivity throws if the fragment is not attached, so build from a fragment only
         * while it is attached.
         */
        constructor(fragment: Fragment) : this(fragment.requireActivity())

        /**
         * Collects every setter's value, and each builder keeps one view model, so repeated show
         * calls hand that same instance to each new dialog.
         */
        private val viewModel = AppDialogViewModel()

        fun setTitle(@StringRes stringRes: Int, vararg params: Any?): Builder {
            return setTitle(context.getString(stringRes, *params))
        }

        fun setTitle(text: CharSequence): Builder {
            viewModel.title = text
            return this
        }

        fun setMessage(@StringRes stringRes: Int, vararg params: Any?): Builder {
            return setMessage(context.getString(stringRes, *params))
        }

        fun setMessage(text: CharSequence): Builder {
            viewModel.message = text
            return this
        }

        fun setOrientation(orientation: OrientationDefinition): Builder {
            viewModel.orientation = orientation
            return this
        }

        fun setCancellable(isCancellable: Boolean): Builder {
            viewModel.isCancellable = isCancellable
            return this
        }

        /**
         * Because onPositiveClick follows a vararg, callers must pass it by name.
         */
        fun setButtonPrimary(
            tag: Any,
            @StringRes stringRes: Int,
            vararg params: Any,
            onPositiveClick: OnClickListener? = null
        ): Builder {
            return setButtonPrimary(tag, context.getString(stringRes, *params), onPositiveClick)
        }

        fun setButtonPrimary(
            tag: Any,
            text: CharSequence,
            listener: OnClickListener? = null
        ): Builder {
            // Buttons are keyed by tag, so reusing a tag replaces the earlier button, including
            // its type and listener.
            viewModel.buttons[tag] =
                AppDialogButtonViewModel(text, AppDialogButtonViewModel.Type.Primary, listener)

            return this
        }

        fun setButtonSecondary(
            tag: Any,
            @StringRes stringRes: Int,
            vararg params: Any,
            listener: OnClickListener? = null
        ): Builder {
            return setButtonSecondary(tag, context.getString(stringRes, *params), listener)
        }

        fun setButtonSecondary(
            tag: Any,
            text: CharSequence,
            listener: OnClickListener? = null
        ): Builder {
            viewModel.buttons[tag] =
                AppDialogButtonViewModel(text, AppDialogButtonViewModel.Type.Secondary, listener)

            return this
        }

        fun show(): AppDialog {
            val dialog = AppDialog()
            dialog.viewModel = viewModel
            // Committing a fragment transaction after the host saved its state or was destroyed
            // would fail, so in that case the dialog is returned without being shown.
            if (!manager.isDestroyed && !manager.isStateSaved) {
                dialog.show(manager, hashCode().toString())
            }
            return dialog
        }
    }

    override val binding by viewBinding {
        DialogAppBinding.bind(requireView())
    }

    /**
     * Set by Builder.show on the instance it shows.
     */
    override lateinit var viewModel: AppDialogViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog the fragment manager restores has no view model (its listeners are not saved),
        // so it closes.
        if (savedInstanceState != null) dismiss()

        // setStyle runs in onCreate, before the dialog itself is created, so the app dialog theme
        // applies.
        setStyle(STYLE_NORMAL, R.style.Theme_Brirarel_Dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.dialogButtonContainer.run {
            updateButtons(
                this,
                viewModel.orientation,
                viewModel.buttons.values
            )
        }

        // Lets links inside the message text respond to taps.
        binding.dialogMessage.movementMethod = LinkMovementMethod.getInstance()

        isCancelable = viewModel.isCancellable
    }

    /**
     * The DialogInterface cancel only dismisses, with no separate cancel handling.
     */
    override fun cancel() {
        dismiss()
    }

    private fun updateButtons(
        parentView: LinearLayout,
        orientation: OrientationDefinition,
        viewModels: Collection<AppDialogButtonViewModel>
    ) {
        // Clearing first means a repeated call rebuilds the container instead of appending
        // duplicate buttons.
        parentView.removeAllViews()
        parentView.orientation = orientation.orientation

        viewModels.forEachIndexed { index, viewModel ->
            val view = attachButtonView(parentView, viewModel, orientation)
            // In a vertical list every button gets the same top-divider background, while in a
            // horizontal row only index 0 gets it and the rest use the top-left variant.
            val divider = if (orientation == OrientationDefinition.Vertical) {
                R.drawable.bg_dialog_divider_top
            } else {
                if (index == 0) {
                    R.drawable.bg_dialog_divider_top
                } else {
                    R.drawable.bg_dialog_divider_top_left
                }
            }

            view.setBackgroundResource(divider)
            (view.layoutParams as LinearLayout.LayoutParams).apply {
                width = orientation.width
                height = orientation.height
                weight = orientation.weight
                gravity = Gravity.CENTER_VERTICAL
            }.let(view::setLayoutParams)
        }
    }

    private fun attachButtonView(
        root: ViewGroup,
        model: AppDialogButtonViewModel,
        orientation: OrientationDefinition
    ): View {
        val inflater = LayoutInflater.from(root.context)
        return when (model.type) {
            AppDialogButtonViewModel.Type.Primary ->
                attachButtonPrimaryView(inflater, root, orientation, model)

            AppDialogButtonViewModel.Type.Secondary ->
                attachButtonSecondaryView(inflater, root, orientation, model)
        }
    }

    private fun attachButtonPrimaryView(
        inflater: LayoutInflater,
        root: ViewGroup,
        orientation: OrientationDefinition,
        model: AppDialogButtonViewModel
    ): View {
        // Inflating with attachToParent true adds the button to the container at once, and the
        // binding receives its model and this dialog as variables.
        return DialogAppButtonPrimaryBinding.inflate(inflater, root, true).apply {
            viewModel = model
            dialog = this@AppDialog
            this.root.gravity = orientation.gravity
        }.root
    }

    private fun attachButtonSecondaryView(
        inflater: LayoutInflater,
        root: ViewGroup,
        orientation: OrientationDefinition,
        model: AppDialogButtonViewModel
    ): View {
        // Same steps as the primary path, using the secondary button layout.
        return DialogAppButtonSecondaryBinding.inflate(inflater, root, true).apply {
            viewModel = model
            dialog = this@AppDialog
            this.root.gravity = orientation.gravity
        }.root
    }
}
