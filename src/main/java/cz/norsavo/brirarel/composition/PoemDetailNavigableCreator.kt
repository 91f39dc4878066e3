/*
 * Builds the PoemDetailNavigable for Koin by delegating to scope.createDetailNavigable, without
 * reading any supplied parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailNavigable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object PoemDetailNavigableCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): PoemDetailNavigable =
        scope.createDetailNavigable()
}
