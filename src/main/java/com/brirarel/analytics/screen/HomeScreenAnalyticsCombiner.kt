/*
 * Forwards each home-screen callback to every wrapped implementation in constructor order, passing
 * the same filter, sort or banner id through. It holds no state of its own. With no sources each
 * call is a no-op. A source that throws stops the sources after it from receiving the call,
 * because forEach does not catch.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.option.HomeFilter
import com.brirarel.analytics.option.HomeSort

class HomeScreenAnalyticsCombiner(
    private vararg val sources: HomeScreenAnalytics
) : HomeScreenAnalytics {
    override fun onFilterClick(
        filter: HomeFilter,
        sort: HomeSort
    ) {
        // Each source gets the same HomeFilter and HomeSort instances, so every backend decides
        // for itself how to turn them into parameters.
        sources.forEach {
            it.onFilterClick(
                filter = filter,
                sort = sort
            )
        }
    }

    override fun onBookFilterClick(filter: HomeFilter) {
        sources.forEach {
            it.onBookFilterClick(filter)
        }
    }

    override fun onRefreshGesture(
        filter: HomeFilter
    ) {
        sources.forEach {
            it.onRefreshGesture(filter)
        }
    }

    override fun onBannerClick(id: String) {
        sources.forEach {
            it.onBannerClick(id)
        }
    }

    override fun onBannerClosed(id: String) {
        sources.forEach {
            it.onBannerClosed(id)
        }
    }

    override fun onMessagesOpen() {
        // Called on every source even though there are no arguments, so each backend logs its own
        // event.
        sources.forEach {
            it.onMessagesOpen()
        }
    }
}
