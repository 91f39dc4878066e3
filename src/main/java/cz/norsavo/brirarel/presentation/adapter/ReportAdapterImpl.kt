/*
 * Builds an EntityReport by replacing the type and each issue with fixed integer codes. Issue
 * order and duplicates are kept, and an empty issue list gives an empty list.
 */
package cz.norsavo.brirarel.presentation.adapter

import cz.norsavo.brirarel.model.EntityReport
import cz.norsavo.brirarel.model.presentation.ReportIssue
import cz.norsavo.brirarel.model.presentation.ReportType

class ReportAdapterImpl : ReportAdapter {
    override fun adapt(id: Long, type: ReportType, issues: List<ReportIssue>): EntityReport {
        return EntityReport(
            id = id,
            type = adapt(type),
            issues = issues.map(::adapt)
        )
    }

    /**
     * The when is exhaustive, so adding a ReportType fails to compile until it gets a code;
     * changing a number changes every EntityReport built.
     */
    private fun adapt(type: ReportType): Int {
        return when (type) {
            ReportType.User -> 0
            ReportType.Poem -> 1
            ReportType.Comment -> 2
            ReportType.Book -> 3
        }
    }

    /**
     * Issue codes run 0 to 5 in the order listed; for example, Harassment is 4.
     */
    private fun adapt(issue: ReportIssue): Int {
        return when (issue) {
            ReportIssue.Spam -> 0
            ReportIssue.Appropriation -> 1
            ReportIssue.Violence -> 2
            ReportIssue.Harm -> 3
            ReportIssue.Harassment -> 4
            ReportIssue.Hate -> 5
        }
    }
}
