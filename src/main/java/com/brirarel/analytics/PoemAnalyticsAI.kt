/*
 * Maps poem callbacks to collector events, each carrying the poem id under entity_id. Screen enter
 * and leave also write a debug log line and add the user id, source and sort, but they differ in
 * how those last two values are sent.
 */
package com.brirarel.analytics

import android.util.Log
import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.option.HomeSort
import com.brirarel.analytics.option.PoemSource

class PoemAnalyticsAI(

    private val collector: AnalyticsCollector

) : PoemAnalytics {

    override fun onLikeClick(id: Long) {

        collector.logEvent(event = "like_poem", params = buildMap<String, Any?> {
            put("entity_id", id)
        })

    }

    override fun onLikeUndoClick(id: Long) {

        collector.logEvent(event = "remove_like_poem", params = buildMap<String, Any?> {
            put("entity_id", id)
        })

    }

    override fun onEnteringScreen(userId: Long, poemId: Long, source: PoemSource, sort: HomeSort?) {

        Log.d("preview_poem_in", "$userId $poemId $source $sort")

        // toString turns a missing sort into the text "null" rather than a null value, so
        // ordered_by is always a string here, as is source.
        collector.logEvent(event = "preview_poem_in", params = buildMap<String, Any?> {
            put("user_id", userId)
            put("entity_id", poemId)
            put("source", source.source.toString())
            put("ordered_by", sort?.sort.toString())
        })

    }

    override fun onLeavingScreen(userId: Long, poemId: Long, source: PoemSource, sort: HomeSort?) {

        Log.d("preview_poem_out", "$userId $poemId $source $sort")

        // Here source and sort go in unconverted, so a missing sort is stored as a null value
        // under ordered_by.
        collector.logEvent(event = "preview_poem_out", params = buildMap<String, Any?> {
            put("user_id", userId)
            put("entity_id", poemId)
            put("source", source.source)
            put("ordered_by", sort?.sort)
        })

    }

    override fun onDeleteClick(id: Long) {

        collector.logEvent(event = "delete_poem_v2", params = buildMap<String, Any?> {
            put("entity_id", id)
        })

    }

}
