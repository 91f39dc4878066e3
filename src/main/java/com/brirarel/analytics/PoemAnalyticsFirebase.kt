/*
 * Sends like, undo-like and delete events to its collector, keyed by entity_id; screen enter and
 * leave record nothing here.
 */
package com.brirarel.analytics

import com.brirarel.analytics.collector.AnalyticsCollector
import com.brirarel.analytics.option.HomeSort
import com.brirarel.analytics.option.PoemSource

class PoemAnalyticsFirebase(

    private val collector: AnalyticsCollector

) : PoemAnalytics {

    override fun onLikeClick(id: Long) {

        // Like and undo use _v2 names that differ from those in PoemAnalyticsAI, whereas delete
        // uses the same delete_poem_v2 name there.
        collector.logEvent(event = "like_poem_v2", params = buildMap<String, Any?> {
            put("entity_id", id)
        })

    }

    override fun onLikeUndoClick(id: Long) {

        collector.logEvent(event = "remove_like_poem_v2", params = buildMap<String, Any?> {
            put("entity_id", id)
        })

    }

    override fun onDeleteClick(id: Long) {

        collector.logEvent(event = "delete_poem_v2", params = buildMap<String, Any?> {
            put("entity_id", id)
        })

    }

    override fun onEnteringScreen(userId: Long, poemId: Long, source: PoemSource, sort: HomeSort?) {

    }

    override fun onLeavingScreen(userId: Long, poemId: Long, source: PoemSource, sort: HomeSort?) {

    }

}
