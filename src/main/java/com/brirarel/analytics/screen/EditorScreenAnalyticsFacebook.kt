/*
 * Reports only publishing to the collector, as one fixed event with no parameters, through the
 * single-argument logEvent extension imported from the collector package. The tags passed to
 * onPublish are not sent, and opening or leaving the editor logs nothing. The collector is used by
 * this method alone.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.collector.logEvent
import com.brirarel.analytics.option.EditorScreenSource

class EditorScreenAnalyticsFacebook(
    private val collector: AnalyticsCollector
) : EditorScreenAnalytics {
    override fun onWrite(
        source: EditorScreenSource,
        isPublic: Boolean,
        poemId: Long?
    ) {
        // no-op
    }

    override fun onPublish(tags: List<String>) {
        collector.logEvent(EVENT_SUBMIT_APP)
    }

    override fun onBackClick(isSaved: Boolean, poemId: Long?) {
        // no-op
    }

    private companion object {
        /**
         * The event name is held in one constant so every publish logs the same name.
         */
        private const val EVENT_SUBMIT_APP = "SubmitApplication"
    }
}
