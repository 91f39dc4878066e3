/*
 * Builds the account-deletion settings view model from the Android context's resources and the
 * config feature.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.config.ConfigFeature
import cz.norsavo.brirarel.ui.settings.manageaccount.deleteaccount.SettingsDeleteAccountViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsDeleteAccountViewModelFactory : (Scope, ParametersHolder) -> SettingsDeleteAccountViewModel {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsDeleteAccountViewModel {
        return SettingsDeleteAccountViewModel(
            resources = scope.androidContext().resources,
            configFeature = scope.get<ConfigFeature>()
        )
    }
}
