/*
 * Builds a ReportFacadeImpl from two positional call parameters plus three dependencies from the
 * scope: the API services, the report adapter and analytics.
 */
package cz.norsavo.brirarel.composition

import com.brirarel.analytics.ApplicationAnalytics
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.presentation.ReportType
import cz.norsavo.brirarel.presentation.adapter.ReportAdapter
import cz.norsavo.brirarel.presentation.report.ReportFacade
import cz.norsavo.brirarel.presentation.report.ReportFacadeImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportFacadeFactory : (Scope, ParametersHolder) -> ReportFacade {
    /**
     * Callers must pass the parameters in order, a Long id at index 0 and a ReportType at index 1,
     * e.g. parametersOf(42L, type); a missing or mistyped entry makes elementAt throw.
     */
    override operator fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ReportFacade = ReportFacadeImpl(
        id = parametersHolder.elementAt<Long>(0, Long::class),
        type = parametersHolder.elementAt<ReportType>(1, ReportType::class),
        api = scope.get<ApiServices>(),
        adapter = scope.get<ReportAdapter>(),
        analytics = scope.get<ApplicationAnalytics>(),
    )
}
