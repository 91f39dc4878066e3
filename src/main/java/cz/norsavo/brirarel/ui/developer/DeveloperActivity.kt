/*
 * Shows a dialog as soon as the developer screen is created, before any of its content can be
 * used. The dialog cannot be cancelled, and its only button finishes the activity. The result is
 * that leaving the dialog also closes the screen.
 */
package cz.norsavo.brirarel.ui.developer

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.brirarel.arch.BaseActivity
import com.rallemex.grimoire.transfusion.live.viewBinding
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.ActivityDeveloperBinding
import cz.norsavo.brirarel.presentation.extension.requireView
import org.koin.androidx.viewmodel.ext.android.viewModel

class DeveloperActivity : BaseActivity(R.layout.activity_developer) {

    override val binding: ActivityDeveloperBinding by viewBinding { ActivityDeveloperBinding.bind(requireView()) }
    override val viewModel: DeveloperViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setCancelable(false) blocks the back key and outside taps, so the positive button is the
        // only way out, and it always calls finish().
        AlertDialog.Builder(this)
            .setTitle("The fuck are you doing here?")
            .setMessage("Seriously stop poking in my app! Go write some fancy-ass poem. These features are not meant for you! Write us an email @ support@app.example we'd love to hear from you.")
            .setPositiveButton("Fuck off") { _, _ -> finish() }
            .setCancelable(false)
            .show()
    }

}
