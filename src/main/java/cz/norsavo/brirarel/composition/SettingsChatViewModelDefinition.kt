/*
 * Builds a SettingsChatViewModel from three dependencies resolved by type from the scope and
 * ignores any supplied parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.settings.chat.SettingsChatViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsChatViewModelDefinition : Function2<Scope, ParametersHolder, SettingsChatViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SettingsChatViewModel {
        // Each get infers its type from the matching constructor position.
        return SettingsChatViewModel(
            scope.get(),
            scope.get(),
            scope.get()
        )
    }
}
