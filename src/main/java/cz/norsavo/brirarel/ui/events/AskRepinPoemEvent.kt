/*
 * Shows a confirmation dialog titled with the name of the previously pinned poem. Only the primary
 * "repin" button runs the caller's click listener, and the secondary "cancel" button has no
 * listener.
 */
package cz.norsavo.brirarel.ui.events

import android.view.View
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.brirarel.common.dialog.AppDialog
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InActivity
import cz.norsavo.brirarel.R

class AskRepinPoemEvent(
        private val oldPoemName: String,
        private val onPositiveClickListener: View.OnClickListener
) : Cell(), InActivity {

    override fun invoke(activity: ComponentActivity) {
        // The cast throws ClassCastException if the activity is not a FragmentActivity.
        AppDialog.Builder(activity as FragmentActivity)
                .setTitle(
                        activity.getString(R.string.me_repin_dialog_title, oldPoemName)
                )
                .setButtonSecondary("cancel", R.string.cancel)
                .setButtonPrimary("repin", R.string.yes, onPositiveClick = onPositiveClickListener)
                .show()
    }
}
