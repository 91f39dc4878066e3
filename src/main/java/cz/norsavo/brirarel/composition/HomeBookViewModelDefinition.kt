/*
 * Builds a HomeBookViewModel from four scope dependencies and ignores the supplied parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.home.books.HomeBookViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object HomeBookViewModelDefinition : Function2<Scope, ParametersHolder, HomeBookViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): HomeBookViewModel {
        // Each get resolves the type of the matching constructor parameter, so reordering the
        // constructor changes the lookups.
        return HomeBookViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }

}
