/*
 * Hosts the login flow's navigation graph and gets its view model from Koin. Activity results are
 * passed on to the fragments inside the nav host, because they would not otherwise receive them.
 * The newest intent replaces the launching one. The activity also offers a snackbar helper.
 */
package cz.norsavo.brirarel.ui.login

import android.content.Intent
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.snackbar.Snackbar
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.ActivityLoginBinding
import cz.norsavo.brirarel.model.activity.BrirarelActivity
import cz.norsavo.brirarel.util.snack
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BrirarelActivity<LoginViewModel, ActivityLoginBinding>() {

    override val layoutRes: Int = R.layout.activity_login

    override val navHostId: Int = R.id.login_nav_host

    override val viewModel by viewModel<LoginViewModel>()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first top-level fragment is checked. If it is a NavHostFragment, each of its
        // child fragments gets the result; any other fragment type gets nothing. first() throws
        // when the manager holds no fragments.
        supportFragmentManager.fragments
                .first()
                .let { it as? NavHostFragment }
                ?.childFragmentManager
                ?.fragments
                ?.forEach { it.onActivityResult(requestCode, resultCode, data) }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls then see this intent instead of the one that started the activity.
        setIntent(intent)
    }

    /**
     * Anchors the snackbar to the layout's snackbarTarget view.
     */
    fun snackbar(message: String, duration: Int = Snackbar.LENGTH_SHORT) = snack(message, binding.snackbarTarget, duration)

}
