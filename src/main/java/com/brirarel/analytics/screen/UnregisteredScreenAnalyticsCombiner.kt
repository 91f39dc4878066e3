/*
 * Forwards each callback, with the same source object, to every wrapped implementation in
 * constructor order; an empty list makes both calls no-ops.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.option.UnregisteredScreenSource

class UnregisteredScreenAnalyticsCombiner(
    private vararg val sources: UnregisteredScreenAnalytics
) : UnregisteredScreenAnalytics {
    override fun onKeepBrowsingClick(source: UnregisteredScreenSource) {
        sources.forEach { it.onKeepBrowsingClick(source) }
    }
    override fun onBackClick(source: UnregisteredScreenSource) {
        sources.forEach { it.onBackClick(source) }
    }
}
