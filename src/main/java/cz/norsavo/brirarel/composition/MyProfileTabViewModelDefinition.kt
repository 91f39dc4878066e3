/*
 * Builds a MyProfileTabViewModel from one caller-supplied value followed by six dependencies
 * resolved by type from the scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.profile.self.MyProfileTabViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyProfileTabViewModelDefinition : Function2<Scope, ParametersHolder, MyProfileTabViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MyProfileTabViewModel {
        // Only the first constructor argument comes from the caller, and the remaining six are
        // type-inferred scope lookups.
        return MyProfileTabViewModel(
            parameters.component1(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }

}
