/*
 * Builds a new account-deletion confirmation view model on each call, reading its navigation args
 * from the Koin parameters and its two repositories from the scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.repository.AccountDeleteRepository
import cz.norsavo.brirarel.domain.repository.RegistrationRepository
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountFragmentArgs
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.confirmdelete.ConfirmDeleteAccountViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConfirmDeleteAccountViewModelFactory : (Scope, ParametersHolder) -> ConfirmDeleteAccountViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ConfirmDeleteAccountViewModel {
        // The args must be the first parameter and of type ConfirmDeleteAccountFragmentArgs, or
        // Koin's parameter lookup fails.
        return ConfirmDeleteAccountViewModel(
            args = parameters.elementAt<ConfirmDeleteAccountFragmentArgs>(0, ConfirmDeleteAccountFragmentArgs::class),
            accountDeleteRepository = scope.get<AccountDeleteRepository>(),
            registrationRepository = scope.get<RegistrationRepository>()
        )
    }
}
