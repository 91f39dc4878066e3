/*
 * Reports book items scrolling into and out of view as analytics enter and leave events, tagged
 * with the screen's book source.
 */
package cz.norsavo.brirarel.util

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.option.BookSource
import com.brirarel.analytics.util.PositionDetectingObserver
import com.brirarel.arch.adapter.GenericAdapter
import cz.norsavo.brirarel.model.BookRvItem

/**
 * The callbacks use each position as a direct index into the adapter; if getItemAt returns null,
 * no event is sent.
 */
class AnalyticsBook(
    analytics: ApplicationAnalytics,
    adapter: GenericAdapter<BookRvItem>,
    source: BookSource
) : PositionDetectingObserver(
    onViewVisible = { adapter.getItemAt(it)?.let { item ->
        analytics.book.onEnteringScreen(
            bookId = item.item.id,
            source = source.toString()
        )
    } },
    onViewHidden = { adapter.getItemAt(it)?.let { item ->
        analytics.book.onLeavingScreen(
            bookId = item.item.id,
            source = source.toString()
        )
    } }
)
