/*
 * Builds a new BookDetailImpl-backed BookDetailAdapter for Koin, ignoring both the scope and the
 * parameters, and returns it upcast to the interface.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.adapter.BookDetailAdapter
import cz.norsavo.brirarel.presentation.adapter.BookDetailAdapterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("FunctionName")
internal object BookDetailAdapterCreator {
    operator fun invoke(scope: Scope, parameters: ParametersHolder): BookDetailAdapter =
        BookDetailAdapterImpl() as BookDetailAdapter
}
