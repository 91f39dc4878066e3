/*
 * Delegates QueryExtractor creation to scope.createQueryExtractor(), as a Koin definition lambda
 * ignoring injection parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.mention.QueryExtractor
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private val QueryExtractorFactory: (Scope, ParametersHolder) -> QueryExtractor =
    { scope, _ ->
        scope.createQueryExtractor()
    }
