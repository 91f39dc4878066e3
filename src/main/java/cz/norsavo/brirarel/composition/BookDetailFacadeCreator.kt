/*
 * Builds the BookDetailFacade for Koin by reading a String at parameter index 0 and handing it to
 * scope.createBookDetailFacade.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.bookdetail.BookDetailFacade
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object BookDetailFacadeCreator {
    // parameters: book id
    operator fun invoke(scope: Scope, parameters: ParametersHolder): BookDetailFacade =
        scope.createBookDetailFacade(parameters.elementAt(0, String::class))
}
