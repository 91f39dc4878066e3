package cz.norsavo.brirarel.ui.unsubscribed

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.Window
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import com.brirarel.arch.BaseDialog
import cz.norsavo.brirarel.R

/** A dialog that fills the screen, without a title bar, on the window background: the paywall and its buy screen. */
abstract class FullScreenDialog(@LayoutRes layoutRes: Int) : BaseDialog(layoutRes) {

    /**
     * Window features must be requested before the dialog's content is set, so the title bar is
     * removed here rather than later in the lifecycle.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.requestFeature(Window.FEATURE_NO_TITLE)
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // The dialog's window exists by onStart, so the full-screen size and background are
            // applied here instead of wrapping the content.
            window?.setLayout(MATCH_PARENT, MATCH_PARENT)
            window?.setBackgroundDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.bg_window))
        }
    }
}
