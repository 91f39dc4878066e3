/*
 * Builds a new settings "about" view model on each call, taking its navigation args from the first
 * Koin parameter and its user repository, bus and analytics from the scope.
 */
package cz.norsavo.brirarel.composition

import com.brirarel.analytics.ApplicationAnalytics
import com.rallemex.teanity.rxbus.RxBus
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.ui.settings.about.SettingsAboutFragmentArgs
import cz.norsavo.brirarel.ui.settings.about.SettingsAboutViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsAboutViewModelFactory : (Scope, ParametersHolder) -> SettingsAboutViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsAboutViewModel {
        return SettingsAboutViewModel(
            args = parameters.elementAt<SettingsAboutFragmentArgs>(0, SettingsAboutFragmentArgs::class),
            userRepo = scope.get<UserRepository>(),
            rxBus = scope.get<RxBus>(),
            analytics = scope.get<ApplicationAnalytics>()
        )
    }
}
