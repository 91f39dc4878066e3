/*
 * Exposes MainStateImpl under the MainState type by resolving it from the scope rather than
 * constructing it.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.view.main.MainState
import cz.norsavo.brirarel.presentation.view.main.MainStateImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainStateFactory : (Scope, ParametersHolder) -> MainState {
    override operator fun invoke(scope: Scope, parametersHolder: ParametersHolder): MainState {
        // The instance's lifetime follows the MainStateImpl definition.
        return scope.get<MainStateImpl>()
    }
}
