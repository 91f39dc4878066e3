/*
 * Builds the NavigatorOrder as a NavigatorOrderLoggedInProxy that wraps NavigatorImpl and also
 * receives ConfigFeature, so code resolving NavigatorOrder through this factory gets the proxy.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.presentation.navigation.NavigatorImpl
import cz.norsavo.brirarel.presentation.navigation.NavigatorOrder
import cz.norsavo.brirarel.presentation.navigation.NavigatorOrderLoggedInProxy
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NavigatorOrderFactory : (Scope, ParametersHolder) -> NavigatorOrder {
    /**
     * Both dependencies come from the scope, so NavigatorImpl must be registered under its
     * concrete type.
     */
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): NavigatorOrder = NavigatorOrderLoggedInProxy(
        source = scope.get<NavigatorImpl>(),
        configFeature = scope.get<ConfigFeature>(),
    )
}
