package com.brirarel.analytics.collector

import java.util.concurrent.ExecutorService

/**
 * Acts as a proxy of [source], initiates events collecting in background thread
 */
class AnalyticsCollectorDeferrer(
    private val source: AnalyticsCollector,
    private val service: ExecutorService
) : AnalyticsCollector {

    override fun logEvent(event: String, params: Map<String, Any?>) {
        // Returns at once; the Future is ignored, so exceptions from source stay inside it.
        service.submit {
            source.logEvent(event, params)
        }
    }

}
