/*
 * Packs the book and comment identifiers from the navigation arguments into a Koin parameter
 * holder, built anew on each invocation.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.bookdetail.BookDetailFragmentArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Supplies the parameters used to resolve the BookDetailFacade
internal class BookDetailParametersProvider(private val args: BookDetailFragmentArgs) : () -> ParametersHolder {
    /**
     * Koin parameters are positional, so a reader takes bookId as the first value and commentId as
     * the second.
     */
    override fun invoke(): ParametersHolder = parametersOf(args.bookId, args.commentId)
}
