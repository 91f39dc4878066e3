/*
 * Builds the password settings view model from the scope alone, giving it the user repository, app
 * resources and analytics.
 */
package cz.norsavo.brirarel.composition

import android.content.res.Resources
import com.brirarel.analytics.ApplicationAnalytics
import cz.norsavo.brirarel.domain.repository.UserRepository
import cz.norsavo.brirarel.ui.settings.password.SettingsPasswordViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsPasswordViewModelFactory : (Scope, ParametersHolder) -> SettingsPasswordViewModel {
    /**
     * The parameters go unused, and Resources must be registered in the scope for this lookup to
     * succeed.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsPasswordViewModel {
        return SettingsPasswordViewModel(
            userRepo = scope.get<UserRepository>(),
            resources = scope.get<Resources>(),
            analytics = scope.get<ApplicationAnalytics>()
        )
    }
}
