/*
 * Records only search exits, with the search type, result count and success flag. onSearch is left
 * empty, so the query text and user id are not sent through this collector.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.option.SearchType

class SearchScreenAnalyticsFirebase(
    private val collector: AnalyticsCollector
) : SearchScreenAnalytics {

    override fun onSearch(userId: Long, query: String, type: SearchType) { }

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
