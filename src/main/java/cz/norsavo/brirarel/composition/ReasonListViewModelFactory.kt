/*
 * Builds the deletion-reason list view model, which needs only the account-deletion repository.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.repository.AccountDeleteRepository
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.bottompicker.ReasonListViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReasonListViewModelFactory : (Scope, ParametersHolder) -> ReasonListViewModel {
    /**
     * The parameters are ignored here, so whatever a caller passes has no effect on the result.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReasonListViewModel {
        return ReasonListViewModel(
            accountDeleteRepository = scope.get<AccountDeleteRepository>()
        )
    }
}
