/*
 * Sends events to Smartlook as string properties built with toString, so numbers lose their type
 * and a null value becomes the text "null".
 */
package com.brirarel.analytics.collector

import com.smartlook.android.core.api.Smartlook
import com.smartlook.android.core.api.model.Properties

/**
 * Collect events in [Smartlook] service
 */
class AnalyticsCollectorSmartlook(private val smartlook: Smartlook) : AnalyticsCollector {

    override fun logEvent(event: String, params: Map<String, Any?>) {
        val properties = Properties()
        params.forEach { (key, value) ->
            properties.putString(key, value.toString())
        }
        smartlook.trackEvent(event, properties)
    }

}
