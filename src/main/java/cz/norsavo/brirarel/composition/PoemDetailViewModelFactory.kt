/*
 * Builds a PoemDetailViewModel for Koin: the fragment arguments come in as the first parameter and
 * also drive the lookup of a poem-specific facade. The other dependencies are plain scope lookups,
 * so this facade is the one dependency that differs from poem to poem.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.poemdetail.PoemDetailFragmentArgs
import cz.norsavo.brirarel.ui.poemdetail.PoemDetailViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import org.koin.core.scope.Scope

internal object PoemDetailViewModelFactory :
    Function2<Scope, ParametersHolder, PoemDetailViewModel> {

    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ): PoemDetailViewModel {
        // The explicit type tells component1 which type to read, and args is reused twice, once
        // for the view model and once for the facade lookup.
        val args: PoemDetailFragmentArgs = it.component1()
        return PoemDetailViewModel(
            args = args,
            // the facade is resolved for the poem given by the fragment arguments
            facade = scope.get(parameters = PoemDetailParametersFactory(args)),
            navigable = scope.get(),
            mentionAdapter = scope.get(),
            mentionInjector = scope.get(),
            analytics = scope.get(),
            configFeature = scope.get()
        )
    }

}
