/*
 * Converts an entity id, its report type and the chosen issues into an EntityReport.
 */
package cz.norsavo.brirarel.presentation.adapter

import cz.norsavo.brirarel.model.EntityReport
import cz.norsavo.brirarel.model.presentation.ReportIssue
import cz.norsavo.brirarel.model.presentation.ReportType

interface ReportAdapter {
    fun adapt(id: Long, type: ReportType, issues: List<ReportIssue>): EntityReport
}
