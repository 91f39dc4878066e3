/*
 * Builds and shows a two-button confirmation dialog on the host activity each time the event is
 * invoked, handing the caller's listener to the primary button.
 */
package cz.norsavo.brirarel.ui.events

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.brirarel.common.dialog.AppDialog
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InActivity
import cz.norsavo.brirarel.R

/**
 * Asks before a poem or draft is deleted. Only the "delete" button runs the listener.
 */
class AskDeleteItemEvent(
        private val onPositiveClickListener: View.OnClickListener
) : Cell(), InActivity {

    override fun invoke(activity: ComponentActivity) {
        // The host must be a FragmentActivity; for any other ComponentActivity this cast throws
        // ClassCastException.
        AppDialog.Builder(activity as FragmentActivity)
                .setTitle(R.string.me_delete_dialog_title)
                .setButtonSecondary("cancel", R.string.cancel)
                .setButtonPrimary("delete", R.string.menu_delete, onPositiveClick = onPositiveClickListener)
                .show()
    }
}
