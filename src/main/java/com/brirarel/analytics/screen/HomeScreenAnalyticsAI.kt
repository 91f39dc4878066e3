/*
 * Converts home-screen callbacks into collector events with "_v2" names. Filter and sort arguments
 * are turned into strings before they go into the parameter maps, and banners are identified by
 * their id under "banner_id". Opening messages uses the single-argument logEvent extension
 * imported from the collector package, so that event carries no parameters. No state is kept
 * between calls.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent
import com.brirarel.analytics.option.HomeFilter
import com.brirarel.analytics.option.HomeSort

class HomeScreenAnalyticsAI(
    private val collector: AnalyticsCollector
) : HomeScreenAnalytics {

    override fun onFilterClick(filter: HomeFilter, sort: HomeSort) {
        collector.logEvent(
            event = "feed_poem_v2",
            params = buildMap {
                // Both the filter and sort values are stored via toString, so this map holds only
                // strings, such as feed_type and ordered_by.
                put("feed_type", filter.filter.toString())
                put("ordered_by", sort.sort.toString())
            }
        )
    }

    override fun onBookFilterClick(filter: HomeFilter) {
        collector.logEvent(
            event = "feed_book_v2",
            params = buildMap {
                // Only the feed type is sent here; no sort value is passed to this callback.
                put("feed_type", filter.filter.toString())
            }
        )
    }

    override fun onRefreshGesture(
        filter: HomeFilter
    ) {
        collector.logEvent(
            event = "refresh_feed_v2",
            params = buildMap {
                put("source", filter.toString())
            }
        )
    }

    override fun onBannerClick(id: String) {
        collector.logEvent(
            event = "banner_clicked_v2",
            params = buildMap {
                // The banner id is passed through unchanged; any string, including an empty one,
                // is logged as is.
                put("banner_id", id)
            }
        )
    }

    override fun onBannerClosed(id: String) {
        collector.logEvent(
            event = "banner_closed_v2",
            params = buildMap {
                put("banner_id", id)
            }
        )
    }

    override fun onMessagesOpen() {
        // Sends the event name alone, using the imported one-argument extension.
        collector.logEvent("compose_messages_v2")
    }
}
