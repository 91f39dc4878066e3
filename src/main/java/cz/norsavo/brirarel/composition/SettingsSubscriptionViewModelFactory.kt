/*
 * Builds the subscription settings view model from five scope dependencies: the subscription data
 * repository, the shared subscription flow, the bus, analytics and the config feature.
 */
package cz.norsavo.brirarel.composition

import com.brirarel.analytics.ApplicationAnalytics
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.domain.repository.SubscriptionDataRepository
import cz.norsavo.brirarel.domain.repository.SubscriptionSharedFlow
import cz.norsavo.brirarel.ui.settings.subscription.SettingsSubscriptionViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsSubscriptionViewModelFactory : (Scope, ParametersHolder) -> SettingsSubscriptionViewModel {
    /**
     * The parameters are ignored, and each of the five types must be resolvable in the scope or
     * creation fails.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsSubscriptionViewModel {
        return SettingsSubscriptionViewModel(
            repo = scope.get<SubscriptionDataRepository>(),
            subscriptionFlow = scope.get<SubscriptionSharedFlow>(),
            rxBus = scope.get<RxBus>(),
            analytics = scope.get<ApplicationAnalytics>(),
            config = scope.get<ConfigFeature>()
        )
    }
}
