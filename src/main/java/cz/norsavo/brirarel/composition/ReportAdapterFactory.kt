/*
 * Supplies a new ReportAdapterImpl on each invocation, with no dependencies and no use of the
 * scope or parameters.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.presentation.adapter.ReportAdapter
import cz.norsavo.brirarel.presentation.adapter.ReportAdapterImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportAdapterFactory : (Scope, ParametersHolder) -> ReportAdapter {
    /**
     * ReportFacadeFactory resolves this adapter from the scope.
     */
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ReportAdapter = ReportAdapterImpl()
}
