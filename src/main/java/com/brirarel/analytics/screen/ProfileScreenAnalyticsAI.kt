/*
 * Maps each profile screen callback to one fixed event name and passes it to the collector with no
 * parameters. No method keeps state, so calls may come in any order and may repeat. The names are
 * the same strings ProfileScreenAnalyticsFirebase sends, so if both sit in one combiner, a single
 * profile view produces "view_profile_v2" once through each instance.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent

class ProfileScreenAnalyticsAI(
    private val collector: AnalyticsCollector
) : ProfileScreenAnalytics {

    override fun onProfileView() {
        collector.logEvent(
            "view_profile_v2"
        )
    }

    override fun onDraftsView() {
        collector.logEvent(
            "visit_drafts_v2"
        )
    }

    /**
     * The poems tab is reported as "visit_public_v2", not under a poems name, so reports for this
     * tab must look for that string.
     */
    override fun onPoemsView() {
        collector.logEvent(
            "visit_public_v2"
        )
    }

    override fun onBooksView() {
        collector.logEvent(
            "visit_books_v2"
        )
    }

    override fun onMerchCreateClick() {
        collector.logEvent(
            "merch_create_clicked_v2"
        )
    }

    override fun onMerchManageClick() {
        collector.logEvent(
            "merch_manage_clicked_v2"
        )
    }

    override fun onPublisherCreateClick() {
        collector.logEvent(
            "publisher_create_clicked_v2"
        )
    }

    override fun onPublisherEarningsClick() {
        collector.logEvent(
            "publisher_earnings_clicked_v2"
        )
    }

    override fun onPublisherPublishClick() {
        collector.logEvent("publisher_publish_clicked_v2")
    }

}
