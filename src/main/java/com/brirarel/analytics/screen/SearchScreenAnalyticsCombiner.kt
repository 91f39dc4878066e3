/*
 * Passes both search callbacks, with arguments unchanged, to every source in constructor order. It
 * does nothing with no sources, and an exception in one source skips the sources after it.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.option.SearchType

class SearchScreenAnalyticsCombiner(
    private vararg val sources : SearchScreenAnalytics
) : SearchScreenAnalytics {

    override fun onSearch(userId: Long, query: String, type: SearchType) {
        sources.forEach { it.onSearch(userId, query, type) }
    }

    override fun onSearchExit(pressedResult: Boolean, type: SearchType, resultCount: Int) {
        sources.forEach { it.onSearchExit(pressedResult, type, resultCount) }
    }

}
