/*
 * Passes each event and its parameter map unchanged to AppsFlyerLib, together with the stored
 * Android context.
 */
package com.brirarel.analytics.collector

import android.content.Context
import com.appsflyer.AppsFlyerLib

/**
 * Collect events in [Appsflyer] service
 */
class AnalyticsCollectorAppsflyer(
    private val appsflyer: AppsFlyerLib,
    private val context: Context
) : AnalyticsCollector {

    override fun logEvent(event: String, params: Map<String, Any?>) {
        appsflyer.logEvent(context, event, params)
    }

}
