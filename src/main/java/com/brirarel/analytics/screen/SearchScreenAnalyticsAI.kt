/*
 * Logs both search callbacks with their parameters, calling the collector's logEvent with named
 * event and params arguments.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.option.SearchType

class SearchScreenAnalyticsAI(
    private val collector: AnalyticsCollector
) : SearchScreenAnalytics {

    /**
     * Each call sends the user id, the query text and the SearchType's type value, so one event is
     * logged per call.
     */
    override fun onSearch(userId: Long, query: String, type: SearchType) {
        collector.logEvent(
            event = "poem_search",
            params = mapOf(
                "user_id" to userId,
                "search_query" to query,
                "search_type" to type.type
            )
        )
    }

    /**
     * For example, leaving after 12 results without tapping one logs search_results 12 and success
     * false; the Int and the Boolean go into the map unchanged.
     */
    override fun onSearchExit(pressedResult: Boolean, type: SearchType, resultCount: Int) {
        collector.logEvent(
            event = "search_start_v2",
            params = mapOf(
                "search_type" to type.type,
                "search_results" to resultCount,
                "success" to pressedResult
            )
        )
    }

}
