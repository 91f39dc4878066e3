/*
 * Sends each event to Firebase Analytics, copying every map entry into a Bundle through bundleOf,
 * which throws for values a Bundle cannot hold.
 */
package com.brirarel.analytics.collector

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Collect events in [FirebaseAnalytics] service
 */
class AnalyticsCollectorFirebase(private val firebase: FirebaseAnalytics) : AnalyticsCollector {

    override fun logEvent(event: String, params: Map<String, Any?>) {
        firebase.logEvent(event, bundleOf(*params.toList().toTypedArray()))
    }

}
