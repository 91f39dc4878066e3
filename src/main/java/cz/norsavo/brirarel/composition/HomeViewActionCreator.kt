/*
 * Builds the HomeViewAction for Koin by taking a Fragment at parameter index 0 and passing it to
 * scope.createActionHome.
 */
package cz.norsavo.brirarel.composition

import androidx.fragment.app.Fragment
import cz.norsavo.brirarel.presentation.view.home.HomeViewAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object HomeViewActionCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): HomeViewAction =
        scope.createActionHome(parameters.elementAt(0, Fragment::class))
}
