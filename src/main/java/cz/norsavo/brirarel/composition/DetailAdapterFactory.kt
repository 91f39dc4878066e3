/*
 * Builds the detail adapter as a PoemDetailAdapterImpl, wiring in the MentionAdapter resolved from
 * the same Koin scope; the call parameters are never read.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.domain.mention.MentionAdapter
import cz.norsavo.brirarel.presentation.adapter.DetailAdapter
import cz.norsavo.brirarel.presentation.adapter.PoemDetailAdapterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object DetailAdapterFactory : (Scope, ParametersHolder) -> DetailAdapter {
    /**
     * Resolution fails unless a MentionAdapter definition is reachable from this scope.
     */
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): DetailAdapter = PoemDetailAdapterImpl(
        adapter = scope.get<MentionAdapter>(),
    )
}
