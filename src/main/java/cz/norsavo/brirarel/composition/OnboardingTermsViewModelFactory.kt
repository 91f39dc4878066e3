/*
 * Produces an OnboardingTermsViewModel for Koin using only dependencies resolved from the scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.login.onboardingterms.OnboardingTermsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnboardingTermsViewModelFactory :
    Function2<Scope, ParametersHolder, OnboardingTermsViewModel> {
    /**
     * The parameters holder is ignored here, so any values passed at injection time have no
     * effect.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = OnboardingTermsViewModel(
        registrationRepo = scope.get(),
        userRepo = scope.get()
    )
}
