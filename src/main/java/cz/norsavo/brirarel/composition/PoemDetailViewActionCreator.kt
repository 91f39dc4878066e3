/*
 * Builds the PoemDetailViewAction for Koin by delegating to scope.createActionDetail, without
 * reading any supplied parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.view.poemdetail.PoemDetailViewAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object PoemDetailViewActionCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): PoemDetailViewAction =
        scope.createActionDetail()
}
