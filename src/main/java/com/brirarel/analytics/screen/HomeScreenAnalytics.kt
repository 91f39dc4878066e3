/*
 * Declares the home-screen callbacks that each analytics backend and the combiner implement,
 * covering feed filters, banners and messages.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.option.HomeFilter
import com.brirarel.analytics.option.HomeSort

interface HomeScreenAnalytics {

    fun onFilterClick(
        filter: HomeFilter,
        sort: HomeSort
    )

    fun onBookFilterClick(filter: HomeFilter)

    fun onRefreshGesture(filter: HomeFilter)

    fun onBannerClick(id: String)

    fun onBannerClosed(id: String)

    fun onMessagesOpen()
}
