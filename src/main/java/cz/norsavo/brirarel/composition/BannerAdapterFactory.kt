/*
 * Supplies a Koin definition lambda that builds a new BannerAdapterDefault on every call, ignoring
 * both the scope and any parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.adapter.BannerAdapter
import cz.norsavo.brirarel.domain.adapter.BannerAdapterDefault
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val BannerAdapterFactory: (Scope, ParametersHolder) -> BannerAdapter =
    { _, _ ->
        BannerAdapterDefault()
    }
