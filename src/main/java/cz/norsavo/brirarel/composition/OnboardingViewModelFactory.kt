/*
 * Creates an OnboardingViewModel for Koin from a loader and a registration repository resolved in
 * the scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.login.onboarding.OnboardingViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object OnboardingViewModelFactory : Function2<Scope, ParametersHolder, OnboardingViewModel> {
    /**
     * Nothing is read from the parameters holder, so the view model depends only on scope
     * bindings.
     */
    override fun invoke(scope: Scope, it: ParametersHolder) = OnboardingViewModel(
            loader = scope.get(),
            registrationRepo = scope.get()
    )
}
