/*
 * Builds the PoemDetailFacade for Koin by reading two Long parameters, at indexes 0 and 1 in that
 * order, and passing them to scope.createDetailFacade.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.poemdetail.PoemDetailFacade
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object PoemDetailFacadeCreator {
    // parameters: poem id, comment id
    operator fun invoke(scope: Scope, parameters: ParametersHolder): PoemDetailFacade =
        scope.createDetailFacade(parameters.elementAt(0, Long::class), parameters.elementAt(1, Long::class))
}
