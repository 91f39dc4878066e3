/*
 * Records one login_pre event per callback. The response key carries keep_browsing or back and the
 * source key carries source.source, matching UnregisteredScreenAnalyticsAI.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.option.UnregisteredScreenSource

class UnregisteredScreenAnalyticsFirebase(private val collector: AnalyticsCollector) :
    UnregisteredScreenAnalytics {
    override fun onKeepBrowsingClick(source: UnregisteredScreenSource) {
        collector.logEvent(
            "login_pre",
            mapOf("source" to source.source, "response" to "keep_browsing")
        )
    }
    override fun onBackClick(source: UnregisteredScreenSource) {
        collector.logEvent("login_pre", mapOf("source" to source.source, "response" to "back"))
    }
}
