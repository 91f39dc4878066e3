/*
 * Opens the Facebook share dialog for the given content from the activity. If the SDK reports that
 * it cannot show a dialog for that content's class, it shows a snackbar message instead.
 */
package cz.norsavo.brirarel.ui.events

import androidx.activity.ComponentActivity
import com.facebook.share.model.ShareContent
import com.facebook.share.widget.ShareDialog
import com.rallemex.grimoire.transfusion.method.Cell
import com.rallemex.grimoire.transfusion.method.InActivity
import cz.norsavo.brirarel.util.snack

class FacebookShareEvent(private val shareSubject: ShareContent<*, *>) : Cell(), InActivity {

    override fun invoke(activity: ComponentActivity) {
        if (ShareDialog.canShow(shareSubject.javaClass)) {
            ShareDialog.show(activity, shareSubject)
        } else {
            activity.snack("Unable to share with Facebook")
        }
    }
}
