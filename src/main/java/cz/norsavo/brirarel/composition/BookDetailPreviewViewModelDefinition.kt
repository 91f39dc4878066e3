/*
 * Builds a BookDetailPreviewViewModel from the first supplied parameter alone and never reads the
 * Koin scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.bookdetail.preview.BookDetailPreviewViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BookDetailPreviewViewModelDefinition :
    Function2<Scope, ParametersHolder, BookDetailPreviewViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): BookDetailPreviewViewModel {
        // component1 reads index zero as the type the constructor expects, so resolution fails if
        // the parameter is missing or of another type.
        return BookDetailPreviewViewModel(parameters.component1())
    }

}
