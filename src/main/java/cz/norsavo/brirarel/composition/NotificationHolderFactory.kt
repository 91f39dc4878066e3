/*
 * Wraps scope.createNotificationHolder() as a Koin definition lambda; any parameters passed at
 * injection are ignored.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.notification.NotificationHolder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val NotificationHolderFactory: (Scope, ParametersHolder) -> NotificationHolder =
    { scope, _ ->
        scope.createNotificationHolder()
    }
