/*
 * Settings screen for deleting an account: when its view is created it shows a dialog if the view
 * model reports an active, enabled subscription. While the screen is started, typing in the
 * free-text reason field and the soft keyboard opening both scroll the content down. onStart
 * attaches a text watcher and a global layout listener, keeping references to both so onStop can
 * detach them, so each start/stop pair registers them once. A nested cell fragment opens the
 * reason list and passes the chosen reason to the view model.
 */
package cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ScrollView
import androidx.appcompat.app.AlertDialog
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentDeleteAccountBinding
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsDeleteAccountFragment : BaseFragment(R.layout.fragment_delete_account) {
    /**
     * Edge flag so the keyboard callback runs only when the keyboard goes from hidden to shown,
     * not on every layout pass while it stays open.
     */
    var isOpened: Boolean = false
    /**
     * Held so onStop can remove this exact watcher instance; removal needs the same object that
     * was added.
     */
    private var anotherInputWatcher: TextWatcher? = null
    override val binding by viewBinding { FragmentDeleteAccountBinding.bind(requireView()) }
    override val viewModel by viewModel<SettingsDeleteAccountViewModel>()

    override fun onStart() {
        super.onStart()

        binding.deleteAccAnotherInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                keepBottomScroll()
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

        }.also { anotherInputWatcher = it })
        onSoftKeyboardShown {
            // post defers the scroll until after the pending layout, so the scroll view has
            // already shrunk to fit above the keyboard.
            binding.scrollWrapper.post { binding.scrollWrapper.fullScroll(ScrollView.FOCUS_DOWN) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Checked each time the view is created, so a recreated view shows the dialog again if the
        // condition still holds.
        if (viewModel.isSubscribedAndEnabled()) AlertDialog.Builder(requireContext()).create().apply {
            setMessage(requireContext().getString(R.string.account_deletion_active_subscription))
            setButton(AlertDialog.BUTTON_NEUTRAL, requireContext().getString(R.string.ok)) { di, _ ->
                di.dismiss()
            }
        }.show()

    }


    private fun keepBottomScroll() {
        binding.run {

            // Scrolls only when the viewport is already near the bottom: content 2000, scrollY
            // 1150, height 800 gives 1950 + 100 ≥ 2000, so it scrolls; with scrollY 1000, 1900 <
            // 2000, so a reader higher up stays put.
            if (contentLayout.measuredHeight <= scrollWrapper.scrollY + scrollWrapper.height + SCROLL_DOWN_THRESHOLD) {
                scrollWrapper.smoothScrollTo(0, scrollWrapper.scrollY + scrollWrapper.height)
            }
        }
    }

    override fun onStop() {
        anotherInputWatcher?.let { binding.deleteAccAnotherInput.removeTextChangedListener(it) }
        anotherInputWatcher = null
        // Detaches the layout listener through the stored rootListener reference, since only the
        // same instance can be removed.
        activity?.window?.decorView?.findViewById<View>(android.R.id.content)
            ?.also { contentView ->
                contentView.viewTreeObserver?.removeOnGlobalLayoutListener(rootListener)
            }
        super.onStop()
    }

    /**
     * Defines a global listener on the root view of the activity to detect when the soft keyboard is shown or hidden.
     * A simple heuristic is used : if the root view is more than 300 pixels taller than the content view, then
     * we can assume that the soft keyboard is shown.
     */
    private var rootListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    private fun onSoftKeyboardShown(block: () -> Unit) {
        val contentView =
            requireActivity().window.decorView.findViewById<View>(android.R.id.content)

        rootListener = ViewTreeObserver.OnGlobalLayoutListener {
            val rootView = contentView.rootView

            val heightDiff = rootView.height - contentView.height
            val MIN_KEYBOARD_HEIGHT_PX = 300
            if (heightDiff > MIN_KEYBOARD_HEIGHT_PX) { // if more than 300 pixels, its probably a keyboard...
                if (!isOpened) {
                    isOpened = true
                    block.invoke()
                }
            } else {
                isOpened = false
            }
        }
        contentView.viewTreeObserver.addOnGlobalLayoutListener(rootListener)
    }

    companion object {
        /**
         * Pixels of slack below the viewport within which the view still counts as scrolled to the
         * bottom.
         */
        const val SCROLL_DOWN_THRESHOLD = 100
    }

    class ReasonPickerDialog : CellFragment<SettingsDeleteAccountFragment>(
        SettingsDeleteAccountFragment::class.java
    ) {
        /**
         * Receives the host fragment and stores whichever reason the list dialog returns via
         * setReason.
         */
        override fun run(fragment: SettingsDeleteAccountFragment) {
            ReasonListDialog.show(fragment) {
                fragment.viewModel.setReason(it)
            }
        }
    }

}
