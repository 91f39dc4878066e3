/*
 * Builds PremiumSubscriptionDataLoaderImpl around the MiscRepository resolved from the Koin scope,
 * making that repository the loader's only dependency.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.loader.PremiumSubscriptionDataLoader
import cz.norsavo.brirarel.domain.loader.PremiumSubscriptionDataLoaderImpl
import cz.norsavo.brirarel.domain.repository.MiscRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PremiumSubscriptionDataLoaderFactory: (Scope, ParametersHolder) -> PremiumSubscriptionDataLoader =
    { scope, params ->
        PremiumSubscriptionDataLoaderImpl(
            scope.get<MiscRepository>(MiscRepository::class),
        )
    }
