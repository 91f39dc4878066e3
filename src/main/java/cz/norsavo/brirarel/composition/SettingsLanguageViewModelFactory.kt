/*
 * Builds the language settings view model from the scope, wiring the miscellaneous repository, the
 * user repository and analytics under the name tracker.
 */
package cz.norsavo.brirarel.composition

import com.brirarel.analytics.ApplicationAnalytics
import cz.norsavo.brirarel.domain.repository.MiscRepository
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.ui.settings.language.SettingsLanguageViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsLanguageViewModelFactory : (Scope, ParametersHolder) -> SettingsLanguageViewModel {
    /**
     * Nothing is read from the parameters, so the view model gets the same kind of dependencies
     * however it is requested.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsLanguageViewModel {
        return SettingsLanguageViewModel(
            miscellaneousRepository = scope.get<MiscRepository>(),
            userRepository = scope.get<UserRepository>(),
            tracker = scope.get<ApplicationAnalytics>()
        )
    }
}
