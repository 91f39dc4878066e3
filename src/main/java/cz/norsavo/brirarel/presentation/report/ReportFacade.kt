package cz.norsavo.brirarel.presentation.report

import cz.norsavo.brirarel.model.presentation.ReportIssue

/**
 * Facade which simplifies creation of the new reports
 */
interface ReportFacade {
    /**
     * All issues go out in one request; an empty list is sent too.
     */
    suspend fun report(issues: List<ReportIssue>)
}
