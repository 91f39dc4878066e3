/*
 * Declares callbacks for poem-screen actions, for opening and closing a poem, and for comments
 * entering and leaving the screen.
 */
package com.brirarel.analytics.screen

interface PoemScreenAnalytics {
    fun onScrollFull(userId: Long, poemId: Long)
    fun onThreadUnfold(userId: Long, commentId: Long)
    fun onReportClick(id: Long)
    fun onCommentSent(id: Long)
    fun onShareClick(id: Long)
    fun onBookmarkClick(id: Long)
    /**
     * onOpen takes the poem ID last, while onClose takes the user and poem IDs first.
     */
    fun onOpen(sourceScreen: String?, sort: String?, id: Long)
    fun onClose(userId: Long, poemId: Long, source: String?, sort: String?)

    fun onEnteringScreen(userId: Long, commentId: Long)
    fun onLeavingScreen(userId: Long, commentId: Long)
}
