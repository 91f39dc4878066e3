/*
 * Registers how Koin builds MyProfileViewModel: each of its five constructor arguments is looked
 * up in the given scope by its parameter type.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.profile.self.MyProfileViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MyProfileViewModelDefinition : Function2<Scope, ParametersHolder, MyProfileViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): MyProfileViewModel = MyProfileViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
