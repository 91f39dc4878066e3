/*
 * Constructs a new MainStateImpl on each invocation, taking its UserRepository from the scope; the
 * parameters holder is not read.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.presentation.view.main.MainStateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainStateImplFactory : (Scope, ParametersHolder) -> MainStateImpl {
    /**
     * MainStateFactory and MainStateUpdatableFactory request MainStateImpl by type rather than
     * calling this object.
     */
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): MainStateImpl = MainStateImpl(
        userRepository = scope.get<UserRepository>(),
    )
}
