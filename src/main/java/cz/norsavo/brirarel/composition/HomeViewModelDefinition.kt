/*
 * Builds a HomeViewModel from two caller-supplied values in order, followed by nine dependencies
 * resolved by type from the scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.home.HomeViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeViewModelDefinition : Function2<Scope, ParametersHolder, HomeViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewModel {
        // The caller must pass exactly the first two constructor values in order, while every
        // later argument comes from the scope.
        return HomeViewModel(
            parameters.component1(),
            parameters.component2(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }

}
