/*
 * Forwards each event to the Facebook logger, packing the parameter map's entries into a Bundle;
 * bundleOf throws for values a Bundle cannot hold.
 */
package com.brirarel.analytics.collector

import androidx.core.os.bundleOf
import com.facebook.appevents.AppEventsLogger

/**
 * Collect events in [AppEventsLogger] (Facebook) service
 */
class AnalyticsCollectorFacebook(private val logger: AppEventsLogger) : AnalyticsCollector {

    override fun logEvent(event: String, params: Map<String, Any?>) {
        logger.logEvent(event, bundleOf(*params.toList().toTypedArray()))
    }

}
