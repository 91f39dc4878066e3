/*
 * Defers NotificationChannelProvider creation to scope.createNotificationChannelProvider(),
 * packaged as a Koin definition lambda that ignores injection parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.notification.NotificationChannelProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val NotificationChannelProviderFactory: (Scope, ParametersHolder) -> NotificationChannelProvider =
    { scope, _ ->
        scope.createNotificationChannelProvider()
    }
