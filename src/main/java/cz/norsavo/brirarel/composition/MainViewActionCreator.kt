/*
 * Builds the MainViewAction for Koin by taking a NavController at parameter index 0 and passing it
 * to scope.createActionMain, so callers must supply it.
 */
package cz.norsavo.brirarel.composition

import androidx.navigation.NavController
import cz.norsavo.brirarel.presentation.view.main.MainViewAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object MainViewActionCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): MainViewAction =
        scope.createActionMain(parameters.elementAt(0, NavController::class))
}
