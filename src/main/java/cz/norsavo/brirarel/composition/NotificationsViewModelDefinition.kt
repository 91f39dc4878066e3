/*
 * Registers how Koin builds NotificationsViewModel: each of its four constructor arguments is
 * looked up in the given scope by its parameter type.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.ui.notifications.NotificationsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object NotificationsViewModelDefinition : Function2<Scope, ParametersHolder, NotificationsViewModel> {
    override fun invoke(scope: Scope, it: ParametersHolder): NotificationsViewModel = NotificationsViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
