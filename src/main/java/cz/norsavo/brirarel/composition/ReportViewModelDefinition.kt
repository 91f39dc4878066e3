/*
 * Resolves a ReportViewModel from three positional parameters: id, name and type. The id and type
 * first resolve a ReportFacade, and the view model then receives the name, the type and that
 * facade.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.model.presentation.ReportType
import cz.norsavo.brirarel.presentation.report.ReportFacade
import cz.norsavo.brirarel.ui.report.ReportViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportViewModelDefinition : Function2<Scope, ParametersHolder, ReportViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportViewModel {
        // The id is used only to resolve the facade and is not handed to the view model.
        val id: Long = parameters.component1()
        // The name goes only to the view model and takes no part in the facade lookup.
        val name: String = parameters.component2()
        val type: ReportType = parameters.component3()
        // The nested lookup receives the id and type as its own positional parameters.
        val facade: ReportFacade = scope.get(parameters = ReportParametersProvider(id, type))

        return ReportViewModel(
            name,
            type,
            facade
        )
    }

}
