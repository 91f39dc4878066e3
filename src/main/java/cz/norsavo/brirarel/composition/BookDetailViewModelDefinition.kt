/*
 * Resolves a BookDetailViewModel from the navigation arguments given as the first parameter. The
 * arguments go straight to the view model and also feed a nested lookup, while two further
 * dependencies come from the scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.bookdetail.BookDetailFragmentArgs
import cz.norsavo.brirarel.ui.bookdetail.BookDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookDetailViewModelDefinition : Function2<Scope, ParametersHolder, BookDetailViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookDetailViewModel {
        val args: BookDetailFragmentArgs = parameters.component1()
        // The second argument is resolved with the bookId and commentId from args, and the last
        // two are resolved by type with no parameters.
        return BookDetailViewModel(
            args,
            scope.get(parameters = BookDetailParametersProvider(args)),
            scope.get(),
            scope.get()
        )
    }

}
