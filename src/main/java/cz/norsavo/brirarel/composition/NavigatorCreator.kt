/*
 * Resolves NavigatorImpl from the same Koin scope and returns it as Navigator, so Navigator
 * requests get whatever instance the NavigatorImpl definition provides.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.navigation.Navigator
import cz.norsavo.brirarel.presentation.navigation.NavigatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object NavigatorCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): Navigator =
        scope.get<NavigatorImpl>() as Navigator
}
