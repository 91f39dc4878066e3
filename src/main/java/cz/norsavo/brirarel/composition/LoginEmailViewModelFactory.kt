/*
 * Creates a LoginEmailViewModel for Koin from the fragment's navigation arguments plus a
 * registration repository and resources taken from the scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.login.email.LoginEmailFragmentArgs
import cz.norsavo.brirarel.ui.login.email.LoginEmailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LoginEmailViewModelFactory : Function2<Scope, ParametersHolder, LoginEmailViewModel> {
    /**
     * Only the openRegistration flag is read from the arguments, so the view model never receives
     * the whole LoginEmailFragmentArgs object.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = LoginEmailViewModel(
            openRegistration = it.component1<LoginEmailFragmentArgs>().openRegistration,
            registrationRepo = scope.get(),
            resources = scope.get()
    )

}
