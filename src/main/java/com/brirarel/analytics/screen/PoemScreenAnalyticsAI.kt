/*
 * Sends one collector event per poem-screen callback. User IDs go under user_id, poem or comment
 * IDs under entity_id, and the nullable source and sort strings under source and ordered_by. Most
 * event names match PoemScreenAnalyticsFirebase, but the full-scroll, open and close events use
 * names without the _v2 suffix. The comment entering and leaving callbacks also write a debug line
 * to the Android log before sending.
 */
package com.brirarel.analytics.screen

import android.util.Log
import com.brirarel.analytics.collector.AnalyticsCollector

internal class PoemScreenAnalyticsAI(
    private val collector: AnalyticsCollector
) : PoemScreenAnalytics {

    override fun onScrollFull(userId: Long, poemId: Long) {
        collector.logEvent(
            "poem_scrolled_full",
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
     * sourceScreen and sort are stored as given, so a null argument becomes a null map value
     * rather than a missing key.
     */
    override fun onOpen(sourceScreen: String?, sort: String?, id: Long) {
        collector.logEvent(
            "open_poem",
            buildMap<String, Any?> {
                put("source", sourceScreen)
                put("ordered_by", sort)
                put("entity_id", id)
            }
        )
    }

    override fun onClose(userId: Long, poemId: Long, source: String?, sort: String?) {
        collector.logEvent(
            "close_poem",
            buildMap<String, Any?> {
                put("user_id", userId)
                put("entity_id", poemId)
                put("source", source)
                put("ordered_by", sort)
            }
        )
    }

    override fun onEnteringScreen(userId: Long, commentId: Long) {
        // Logs under the tag comment_in, with the two IDs separated by a space; for example, user
        // 42 and comment 7 give the message "42 7".
        Log.d("comment_in","$userId $commentId")
        collector.logEvent(
            "comment_in",
            buildMap<String, Any?> {
                put("user_id", userId)
                put("entity_id", commentId)
            }
        )
    }

    override fun onLeavingScreen(userId: Long, commentId: Long) {
        // Follows the same pattern as the entering callback, but under the tag comment_out.
        Log.d("comment_out","$userId $commentId")
        collector.logEvent(
            "comment_out",
            buildMap<String, Any?> {
                put("user_id", userId)
                put("entity_id", commentId)
            }
        )
    }
}
