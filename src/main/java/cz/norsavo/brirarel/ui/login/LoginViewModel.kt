package cz.norsavo.brirarel.ui.login

import cz.norsavo.brirarel.model.viewmodel.BrirarelViewModel

/**
 * Adds nothing beyond BrirarelViewModel; backs the login activity.
 */
class LoginViewModel : BrirarelViewModel()
