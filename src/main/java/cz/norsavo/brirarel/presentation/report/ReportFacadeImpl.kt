/*
 * Sends a report for one item, given its id and type. It logs a report click to analytics when the
 * type is Poem, then has the adapter build the request from the id, type and issues and submits it
 * through ApiServices.
 */
package cz.norsavo.brirarel.presentation.report

import com.brirarel.analytics.ApplicationAnalytics
import cz.norsavo.brirarel.domain.network.ApiServices
import cz.norsavo.brirarel.model.presentation.ReportIssue
import cz.norsavo.brirarel.model.presentation.ReportType
import cz.norsavo.brirarel.presentation.adapter.ReportAdapter

class ReportFacadeImpl(
    private val id: Long,
    private val type: ReportType,
    private val api: ApiServices,
    private val adapter: ReportAdapter,
    private val analytics: ApplicationAnalytics,
) : ReportFacade {

    override suspend fun report(issues: List<ReportIssue>) {
        if (type == ReportType.Poem) {
            analytics.screen.poem.onReportClick(id)
        }
        // Analytics is logged before this suspend call, so the click is recorded even if
        // createReport fails.
        api.createReport(adapter.adapt(id, type, issues))
    }
}
