/*
 * Maps editor-screen callbacks to collector events with "_v2" names and small parameter maps that
 * mix strings, booleans, longs and a list. The optional poem id is sent as "entity_id" only when
 * it is present. The event names and keys are the same as in EditorScreenAnalyticsFirebase.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.option.EditorScreenSource

class EditorScreenAnalyticsAI(
    private val collector: AnalyticsCollector
) : EditorScreenAnalytics {

    override fun onWrite(
        source: EditorScreenSource,
        isPublic: Boolean,
        poemId: Long?
    ) {
        collector.logEvent(
            event = "open_editor_v2",
            params = buildMap {
                // Logs the source value held by the EditorScreenSource, not the option object
                // itself.
                put("source", source.source)
                put("public", isPublic)
                // A null poemId adds no "entity_id" key, so onWrite(s, true, null) logs only
                // source and public.
                poemId?.let { put("entity_id", it) }
            }
        )
    }

    override fun onPublish(tags: List<String>) {
        collector.logEvent(
            event = "publish_poem_v2",
            params = buildMap {
                // The whole list is stored as a single value under "tags"; an empty list is still
                // sent.
                put("tags", tags)
            }
        )
    }

    override fun onBackClick(
        isSaved: Boolean,
        poemId: Long?
    ) {
        collector.logEvent(
            event = "back_editor_v2",
            params = buildMap {
                put("saved", isSaved)
                poemId?.let { put("entity_id", it) }
            }
        )
    }
}
