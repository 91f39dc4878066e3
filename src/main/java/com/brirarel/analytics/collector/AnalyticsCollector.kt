package com.brirarel.analytics.collector

/**
 * Designed to collect the incoming actions and parameters of the events
 */
interface AnalyticsCollector {
    /**
     * params is never null; an empty map means the event has no parameters.
     */
    fun logEvent(event: String, params: Map<String, Any?>)
}
