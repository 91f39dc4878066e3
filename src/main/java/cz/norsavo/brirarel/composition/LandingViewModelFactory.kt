/*
 * Supplies Koin with a LandingViewModel built from one passed parameter and two scope-resolved
 * dependencies.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.login.landing.LandingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LandingViewModelFactory : Function2<Scope, ParametersHolder, LandingViewModel> {
    /**
     * Arguments are positional, so their order must match the LandingViewModel constructor.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = LandingViewModel(
        it.component1(),
        scope.get(),
        scope.get()
    )

}
