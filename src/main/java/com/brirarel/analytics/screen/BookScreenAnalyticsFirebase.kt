/*
 * Turns each book-screen callback into one call to the injected collector, with an event name
 * ending in "_v2" and a freshly built map holding the book id under "book_id". Nothing is stored
 * between calls, so the callbacks can come in any order. The event names and keys are the same as
 * in BookScreenAnalyticsAI, so any change here has to be repeated there to keep the two backends
 * consistent.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.collector.AnalyticsCollector

class BookScreenAnalyticsFirebase(
    private val collector: AnalyticsCollector
) : BookScreenAnalytics {

    override fun onShareClick(bookId: String) {
        collector.logEvent(
            event = "share_book_v2",
            params = buildMap {
                put("book_id", bookId)
            }
        )
    }

    override fun onBuyClick(bookId: String) {
        collector.logEvent(
            event = "buy_book_v2",
            params = buildMap {
                put("book_id", bookId)
            }
        )
    }

    override fun onOpen(sourceScreen: String?, bookId: String) {
        collector.logEvent(
            event = "open_book_v2",
            params = buildMap {
                // A null sourceScreen adds no key at all, so the logged map then has one entry,
                // "book_id", instead of two.
                sourceScreen?.let {
                    put("source_screen", sourceScreen)
                }
                put("book_id", bookId)
            }
        )
    }

    override fun onClose(bookId: String) {
        collector.logEvent(
            event = "close_book_v2",
            params = buildMap {
                put("book_id", bookId)
            }
        )
    }

    override fun onScrollFull(bookId: String) {
        collector.logEvent(
            event = "scroll_full_book_v2",
            params = buildMap {
            put("book_id", bookId)
            }
        )
    }

    override fun onPreview(bookId: String) {
        collector.logEvent(
            event = "preview_book_v2",
            params = buildMap {
            put("book_id", bookId)
            }
        )
    }
}
