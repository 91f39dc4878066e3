/*
 * Wraps another collector and asks the dispatch scheduler to run after each call, so the event
 * reaches the source before a dispatch is scheduled.
 */
package com.brirarel.analytics.collector

import com.brirarel.analytics.scheduler.DispatchScheduler

/**
 * Proxy that initiates scheduled events sending
 */
class AnalyticsCollectorScheduler(
    private val source: AnalyticsCollector,
    private val scheduler: DispatchScheduler
) : AnalyticsCollector {

    override fun logEvent(event: String, params: Map<String, Any?>) {
        source.logEvent(event, params)
        scheduler.schedule()
    }

}
