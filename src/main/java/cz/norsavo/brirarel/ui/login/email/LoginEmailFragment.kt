/*
 * Shows the email login screen with a bottom sheet that starts hidden. The sheet is opened or
 * closed by the BottomSheetState command. Touching the overlay closes it. The overlay is updated
 * from the sheet's slide offset as the sheet moves. The sheet behaviour is looked up from the
 * current binding on every access, so it always refers to the live view.
 */
package cz.norsavo.brirarel.ui.login.email

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.brirarel.arch.BaseFragment
import com.brirarel.arch.comms.CellFragment
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.FragmentLoginEmailBinding
import cz.norsavo.brirarel.util.setAlphaVisibility
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoginEmailFragment :
    BaseFragment(R.layout.fragment_login_email),
    View.OnTouchListener {

    override val binding: FragmentLoginEmailBinding by viewBinding { FragmentLoginEmailBinding.bind(requireView()) }
    override val viewModel: LoginEmailViewModel by viewModel { parametersOf(LoginEmailFragmentArgs.fromBundle(requireArguments())) }

    /**
     * The behaviour of the current view's sheet, so it must be read in or after onViewCreated.
     */
    private val bottomSheet: BottomSheetBehavior<ConstraintLayout> get() = BottomSheetBehavior.from(binding.loginBottomSheet.bottomSheetRoot)

    /**
     * Any state other than hidden counts as visible, including collapsed, dragging and settling.
     */
    private fun isBottomSheetVisible() = bottomSheet.state != BottomSheetBehavior.STATE_HIDDEN

    private fun setBottomSheetVisible(value: Boolean) {
        bottomSheet.state = if (value) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_HIDDEN
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hidden each time the view is created, so the sheet appears only when a command opens it.
        setBottomSheetVisible(false)

        bottomSheet.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Forwards the slide offset to the overlay, so the overlay follows the sheet's
                // position while it is dragged or animated.
                binding.loginSheetOverlay.setAlphaVisibility(slideOffset)
            }

            // Left empty because only the slide offset drives the overlay.
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
        })

        // The fragment itself is the listener, so every touch on the overlay goes to onTouch.
        binding.loginSheetOverlay.setOnTouchListener(this)
    }

    /**
     * Any touch event on the overlay hides the sheet. Returning true consumes the event, so views
     * beneath the overlay do not receive it.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        setBottomSheetVisible(false)
        return true
    }

    /**
     * isOpened set to true expands the sheet fully; false hides it.
     */
    class BottomSheetState(private val isOpened: Boolean) : CellFragment<LoginEmailFragment>(LoginEmailFragment::class.java) {
        override fun run(fragment: LoginEmailFragment) {
            fragment.setBottomSheetVisible(isOpened)
        }
    }

}
