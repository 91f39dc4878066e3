/*
 * Sends launch_publishing_v2 with no parameters to its collector, which is the same event name
 * MainScreenAnalyticsAI uses.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent

internal class MainScreenAnalyticsFirebase(
    private val collector: AnalyticsCollector
) : MainScreenAnalytics {

    override fun onLaunchPublishing() = collector.logEvent(
        "launch_publishing_v2"
    )

}
