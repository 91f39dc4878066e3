/*
 * Builds the BookDetailViewAction for Koin by delegating to scope.createActionBookDetail, without
 * reading any supplied parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailViewAction
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object BookDetailViewActionCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): BookDetailViewAction =
        scope.createActionBookDetail()
}
