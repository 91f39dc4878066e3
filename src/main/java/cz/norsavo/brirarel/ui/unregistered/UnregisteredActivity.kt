/*
 * Maps integer events from its view model to navigation into the login activity, passing a flag
 * that selects login or registration, and names the navigation host that navigation runs through.
 */
package cz.norsavo.brirarel.ui.unregistered

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.databinding.ActivityUnregisteredBinding
import cz.norsavo.brirarel.model.activity.BrirarelActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class UnregisteredActivity : BrirarelActivity<UnregisteredViewModel, ActivityUnregisteredBinding>() {

  override val layoutRes = R.layout.activity_unregistered
  override val viewModel: UnregisteredViewModel by viewModel()
  override val navHostId = R.id.unregistered_nav_host

  override fun onSimpleEventDispatched(event: Int) {
    super.onSimpleEventDispatched(event)
    // The base handling runs first for every code; only these two codes add navigation, and any
    // other code gets nothing more here.
    when (event) {
      Events.NAVIGATE_TO_LOGIN -> navigateToLogin(isLogin = true)
      Events.NAVIGATE_TO_REGISTRATION -> navigateToLogin(isLogin = false)
    }
  }

  private fun navigateToLogin(isLogin: Boolean) {
    navController.navigate(UnregisteredFragmentDirections.loginActivity(isLogin))
  }

  object Events {
    const val NAVIGATE_TO_LOGIN = 1
    const val NAVIGATE_TO_REGISTRATION = 2
  }
}
