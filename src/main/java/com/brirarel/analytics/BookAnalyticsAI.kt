/*
 * Turns book callbacks into collector events; screen enter and leave build the same map and differ
 * only in event name.
 */
package com.brirarel.analytics

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent

class BookAnalyticsAI(

    private val collector: AnalyticsCollector

) : BookAnalytics {

    override fun onViewBookstore() {

        collector.logEvent("view_bookstore_v2")

    }

    override fun onEnteringScreen(bookId: String, source: String?) {

        // The source is put even when null, so the key is present with a null value.
        collector.logEvent(event = "preview_book_in", params = buildMap<String, Any?> {
            put("entity_id", bookId)
            put("source", source)
        })

    }

    override fun onLeavingScreen(bookId: String, source: String?) {

        collector.logEvent(event = "preview_book_out", params = buildMap<String, Any?> {
            put("entity_id", bookId)
            put("source", source)
        })

    }

}
