/*
 * Logs both responses as the same login_pre event, told apart only by the response value
 * keep_browsing or back, with source.source copied into the source key.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.option.UnregisteredScreenSource

class UnregisteredScreenAnalyticsAI(private val collector: AnalyticsCollector) :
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
