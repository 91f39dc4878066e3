/*
 * Builds the HomeBookViewAction for Koin by delegating to scope.createActionHomeBook, without
 * reading any supplied parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.view.home.book.HomeBookViewAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object HomeBookViewActionCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): HomeBookViewAction =
        scope.createActionHomeBook()
}
