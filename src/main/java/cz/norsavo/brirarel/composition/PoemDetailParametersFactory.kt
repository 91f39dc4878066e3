/*
 * Turns poem-detail navigation arguments into Koin parameters for whichever definition consumes
 * them.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragmentArgs
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

internal class PoemDetailParametersFactory(private val args: PoemDetailFragmentArgs) : () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // The order is fixed: poemId sits at index 0 and commentId at index 1, so a consumer that
        // reads by position breaks if these swap.
        return parametersOf(
            args.poemId,
            args.commentId
        )
    }
}
