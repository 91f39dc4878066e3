/*
 * Constructs a new NavigatorImpl on each call, ignoring scope and parameters; NavigatorCreator
 * obtains its Navigator through this definition.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.navigation.NavigatorImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object NavigatorImplCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): NavigatorImpl =
        NavigatorImpl()
}
