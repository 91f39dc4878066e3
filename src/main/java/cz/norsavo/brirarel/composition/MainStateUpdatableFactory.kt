/*
 * Exposes MainStateImpl under the MainStateUpdatable type, the same way MainStateFactory does for
 * MainState.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.view.main.MainStateImpl
import cz.norsavo.brirarel.presentation.view.main.MainStateUpdatable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MainStateUpdatableFactory : (Scope, ParametersHolder) -> MainStateUpdatable {
    /**
     * If the MainStateImpl definition is single or scoped, writers through this interface and
     * readers of MainState share one instance.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MainStateUpdatable {
        return scope.get<MainStateImpl>()
    }
}
