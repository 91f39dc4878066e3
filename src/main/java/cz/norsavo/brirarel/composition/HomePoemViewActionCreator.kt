/*
 * Builds the HomePoemViewAction for Koin by delegating to scope.createActionHomePoem, without
 * reading any supplied parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.view.home.poem.HomePoemViewAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object HomePoemViewActionCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): HomePoemViewAction =
        scope.createActionHomePoem()
}
