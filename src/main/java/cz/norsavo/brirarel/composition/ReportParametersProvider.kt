/*
 * Wraps a report target's id and type in a function that creates a fresh Koin parameter holder
 * whenever it is called.
 */
package cz.norsavo.brirarel.composition

import cz.norsavo.brirarel.model.presentation.ReportType
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Supplies the parameters used to resolve the ReportFacade
internal class ReportParametersProvider(
    private val id: Long,
    private val type: ReportType
) : () -> ParametersHolder {
    /**
     * The values are positional, so id is first and type second.
     */
    override fun invoke(): ParametersHolder = parametersOf(id, type)
}
