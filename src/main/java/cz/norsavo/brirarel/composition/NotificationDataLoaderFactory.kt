/*
 * Builds NotificationDataLoaderImpl around the NotificationRepository found in the Koin scope, so
 * that repository is the loader's only dependency.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.loader.NotificationDataLoader
import cz.norsavo.brirarel.domain.loader.NotificationDataLoaderImpl
import cz.norsavo.brirarel.domain.repository.NotificationRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val NotificationDataLoaderFactory: (Scope, ParametersHolder) -> NotificationDataLoader =
    { scope, params ->
        NotificationDataLoaderImpl(
            scope.get<NotificationRepository>(NotificationRepository::class),
        )
    }
