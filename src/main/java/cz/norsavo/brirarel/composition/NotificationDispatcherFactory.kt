/*
 * Delegates NotificationDispatcher creation to scope.createNotificationDispatcher(), exposed as a
 * Koin definition lambda that ignores parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.notification.NotificationDispatcher
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val NotificationDispatcherFactory: (Scope, ParametersHolder) -> NotificationDispatcher =
    { scope, _ ->
        scope.createNotificationDispatcher()
    }
