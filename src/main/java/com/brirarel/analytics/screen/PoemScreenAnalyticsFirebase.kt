/*
 * Sends one collector event per poem-screen callback, using _v2 event names throughout. User IDs
 * go under user_id, poem or comment IDs under entity_id, and the nullable source and sort strings
 * under source and ordered_by. Its comment entering and leaving callbacks have empty bodies, so
 * behind a combiner only the other sources record those events.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector

internal class PoemScreenAnalyticsFirebase(
    private val collector: AnalyticsCollector
) : PoemScreenAnalytics {

    /**
     * Uses poem_scrolled_full_v2, whereas PoemScreenAnalyticsAI sends poem_scrolled_full without
     * the suffix.
     */
    override fun onScrollFull(userId: Long, poemId: Long) {
        collector.logEvent(
            "poem_scrolled_full_v2",
            buildMap<String, Any?> {
                put("user_id", userId)
                put("entity_id", poemId)
            }
        )
    }

    override fun onThreadUnfold(userId: Long, commentId: Long) {
        collector.logEvent(
            "comments_thread_unfold_v2",
            buildMap<String, Any?> {
                put("user_id", userId)
                put("entity_id", commentId)
            }
        )
    }

    override fun onReportClick(id: Long) {
        collector.logEvent(
            "report_poem_v2",
            buildMap<String, Any?> {
                put("entity_id", id)
            }
        )
    }

    override fun onCommentSent(id: Long) {
        collector.logEvent(
            "comment_poem_v2",
            buildMap<String, Any?> {
                put("entity_id", id)
            }
        )
    }

    override fun onShareClick(id: Long) {
        collector.logEvent(
            "share_poem_v2",
            buildMap<String, Any?> {
                put("entity_id", id)
            }
        )
    }

    override fun onBookmarkClick(id: Long) {
        collector.logEvent(
            "bookmark_poem_v2",
            buildMap<String, Any?> {
                put("entity_id", id)
            }
        )
    }

    /**
     * A null source or sort value is put into the map as a null entry, not left out; the collector
     * decides what happens to it next.
     */
    override fun onOpen(sourceScreen: String?, sort: String?, id: Long) {
        collector.logEvent(
            "open_poem_v2",
            buildMap<String, Any?> {
                put("source", sourceScreen)
                put("ordered_by", sort)
                put("entity_id", id)
            }
        )
    }

    /**
     * Carries both the user and poem IDs, and repeats the source and ordered_by keys used by the
     * open event.
     */
    override fun onClose(userId: Long, poemId: Long, source: String?, sort: String?) {
        collector.logEvent(
            "close_poem_v2",
            buildMap<String, Any?> {
                put("user_id", userId)
                put("entity_id", poemId)
                put("source", source)
                put("ordered_by", sort)
            }
        )
    }

    override fun onEnteringScreen(userId: Long, commentId: Long) {
    }

    override fun onLeavingScreen(userId: Long, commentId: Long) {
    }
}
