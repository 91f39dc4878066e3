/*
 * Callbacks for poem events: like, undo like, delete, and entering or leaving a poem's screen with
 * its source and optional home sort.
 */
package com.brirarel.analytics

import com.brirarel.analytics.option.HomeSort
import com.brirarel.analytics.option.PoemSource

interface PoemAnalytics {

    fun onLikeClick(id: Long)
    fun onLikeUndoClick(id: Long)

    fun onDeleteClick(id: Long)

    fun onEnteringScreen(userId: Long, poemId: Long, source: PoemSource, sort: HomeSort?)
    fun onLeavingScreen(userId: Long, poemId: Long, source: PoemSource, sort: HomeSort?)

}
