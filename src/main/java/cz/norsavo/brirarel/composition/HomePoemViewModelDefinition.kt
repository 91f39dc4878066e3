/*
 * Builds a HomePoemViewModel from one caller-supplied value plus five dependencies that the scope
 * resolves by type.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.home.poems.HomePoemViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomePoemViewModelDefinition : Function2<Scope, ParametersHolder, HomePoemViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomePoemViewModel {
        // The first parameter is required and must have the type of the first constructor
        // argument, or resolution fails.
        return HomePoemViewModel(
            parameters.component1(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }

}
