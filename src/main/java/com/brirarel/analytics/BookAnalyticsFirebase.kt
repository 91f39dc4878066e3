/*
 * Logs only the bookstore view to its collector, under the same event name as BookAnalyticsAI;
 * enter and leave calls record nothing.
 */
package com.brirarel.analytics

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent

class BookAnalyticsFirebase(

    private val collector: AnalyticsCollector

) : BookAnalytics {

    override fun onViewBookstore() {

        collector.logEvent("view_bookstore_v2")

    }

    override fun onEnteringScreen(bookId: String, source: String?) {

    }

    override fun onLeavingScreen(bookId: String, source: String?) {

    }

}
