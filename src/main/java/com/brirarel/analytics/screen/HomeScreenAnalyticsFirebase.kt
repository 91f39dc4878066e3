/*
 * Turns home-screen interactions into named events with string-keyed parameter maps and passes
 * each one to the injected AnalyticsCollector through the imported logEvent extension. Every
 * method sends exactly one event and keeps no state, so the order of calls does not matter.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent
import com.brirarel.analytics.option.HomeFilter
import com.brirarel.analytics.option.HomeSort

internal class HomeScreenAnalyticsFirebase(
    private val collector: AnalyticsCollector
) : HomeScreenAnalytics {

    override fun onFilterClick(filter: HomeFilter, sort: HomeSort) {
        collector.logEvent(
            "feed_poem_v2",
            buildMap<String, Any?> {
                // Stores the toString of the wrapped filter and sort values, not of the HomeFilter
                // and HomeSort objects themselves.
                put("feed_type", filter.filter.toString())
                put("ordered_by", sort.sort.toString())
            }
        )
    }

    override fun onBookFilterClick(filter: HomeFilter) {
        collector.logEvent(
            "feed_book_v2",
            buildMap<String, Any?> {
                put("feed_type", filter.filter.toString())
            }
        )
    }

    override fun onRefreshGesture(filter: HomeFilter) {
        collector.logEvent(
            "refresh_feed_v2",
            buildMap<String, Any?> {
                // This event differs from the filter-click events: it stores the toString of the
                // HomeFilter object itself, so the value follows HomeFilter's own toString rather
                // than its filter property.
                put("source", filter.toString())
            }
        )
    }

    override fun onBannerClick(id: String) {
        collector.logEvent(
            "banner_clicked_v2",
            buildMap<String, Any?> {
                put("banner_id", id)
            }
        )
    }

    override fun onBannerClosed(id: String) {
        collector.logEvent(
            "banner_closed_v2",
            buildMap<String, Any?> {
                put("banner_id", id)
            }
        )
    }

    /**
     * Uses the logEvent form that takes no parameter map.
     */
    override fun onMessagesOpen() {
        collector.logEvent(
            "compose_messages_v2"
        )
    }
}
