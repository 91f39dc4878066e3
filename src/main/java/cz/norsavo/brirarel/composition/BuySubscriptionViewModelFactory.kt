/*
 * Builds a BuySubscriptionViewModel for Koin, taking its args from the first definition parameter
 * and resolving analytics, subscription and rxBus from the requesting scope.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.unsubscribed.buy.BuySubscriptionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object BuySubscriptionViewModelFactory :
    Function2<Scope, ParametersHolder, BuySubscriptionViewModel> {

    /**
     * Callers must pass the screen arguments as the first parameter, because component1 reads only
     * that position.
     */
    override fun invoke(
        scope: Scope,
        it: ParametersHolder
    ) = BuySubscriptionViewModel(
        args = it.component1(),
        analytics = scope.get(),
        subscription = scope.get(),
        rxBus = scope.get()
    )

}
