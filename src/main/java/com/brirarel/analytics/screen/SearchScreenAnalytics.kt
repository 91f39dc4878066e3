/*
 * Declares two search callbacks: running a query, and leaving search with its outcome.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.option.SearchType

interface SearchScreenAnalytics {

    fun onSearch(
        userId: Long, query: String, type: SearchType
    )

    fun onSearchExit(pressedResult: Boolean, type: SearchType, resultCount: Int)

}
