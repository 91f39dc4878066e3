/*
 * Creates a ProfileTabViewModel for Koin for a given tab, resolving the bus and poem, bookmark and
 * book sources from the scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.profile.ProfileTabViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ProfileTabViewModelFactory : Function2<Scope, ParametersHolder, ProfileTabViewModel> {
    /**
     * The tab must be passed as the first parameter, so one factory can serve several profile
     * tabs.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = ProfileTabViewModel(
            tab = it.component1(),
            rxBus = scope.get(),
            poems = scope.get(),
            bookmarks = scope.get(),
            books = scope.get()
    )
}
