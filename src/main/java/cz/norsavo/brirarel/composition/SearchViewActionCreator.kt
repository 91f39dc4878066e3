/*
 * Builds the SearchViewAction for Koin by delegating to scope.createActionSearch, without reading
 * any supplied parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.view.search.SearchViewAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object SearchViewActionCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): SearchViewAction =
        scope.createActionSearch()
}
