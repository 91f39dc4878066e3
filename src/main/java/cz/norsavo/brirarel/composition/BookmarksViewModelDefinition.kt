/*
 * Builds a BookmarksViewModel entirely from the Koin scope and ignores any supplied parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.bookmarks.BookmarksViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookmarksViewModelDefinition : Function2<Scope, ParametersHolder, BookmarksViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookmarksViewModel {
        // Each get infers its type from the constructor parameter at that position, so all three
        // types must be registered.
        return BookmarksViewModel(
            scope.get(),
            scope.get(),
            scope.get(),
        )
    }

}
