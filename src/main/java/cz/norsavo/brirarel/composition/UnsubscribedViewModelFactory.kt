/*
 * Builds an UnsubscribedViewModel for Koin from the screen arguments in the first parameter plus
 * analytics, subscription, config and bus resolved from the scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.unsubscribed.UnsubscribedViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object UnsubscribedViewModelFactory :
    Function2<Scope, ParametersHolder, UnsubscribedViewModel> {

    /**
     * Apart from the extra configFeature lookup, this matches BuySubscriptionViewModelFactory, so
     * the two screens draw on the same subscription and bus bindings.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = UnsubscribedViewModel(
        args = it.component1(),
        analytics = scope.get(),
        subscription = scope.get(),
        configFeature = scope.get(),
        rxBus = scope.get()
    )

}
