/*
 * Builds the BookDetailNavigable for Koin by delegating to scope.createBookDetailNavigable; the
 * supplied parameters are not read.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.view.bookdetail.BookDetailNavigable
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object BookDetailNavigableCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): BookDetailNavigable =
        scope.createBookDetailNavigable()
}
