/*
 * Wraps scope.createConfigFeature() as a Koin definition lambda; the ParametersHolder is ignored,
 * so injection parameters have no effect.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.config.ConfigFeature
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val ConfigFeatureFactory: (Scope, ParametersHolder) -> ConfigFeature =
    { scope, _ -> scope.createConfigFeature() }
