/*
 * Constructs a new NotificationDataAdapter with no arguments on every call, taking nothing from
 * the Koin scope or parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.adapter.NotificationDataAdapter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val NotificationDataAdapterFactory: (Scope, ParametersHolder) -> NotificationDataAdapter =
    { scope, _ ->
        NotificationDataAdapter()
    }
