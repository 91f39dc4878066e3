/*
 * Builds a ProfileDetailsViewModel for Koin entirely from scope bindings, with no injection-time
 * parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.login.agreement.ProfileDetailsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileDetailsViewModelFactory : Function2<Scope, ParametersHolder, ProfileDetailsViewModel> {
    /**
     * All six lookups are positional, so each type is inferred from the constructor slot it fills,
     * and reordering them changes what gets injected.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = ProfileDetailsViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get()
    )
}
