/*
 * Callbacks for book events: opening the bookstore, and entering or leaving a book's screen.
 */
package com.brirarel.analytics

interface BookAnalytics {

    fun onViewBookstore()

    fun onEnteringScreen(bookId: String, source: String?)

    fun onLeavingScreen(bookId: String, source: String?)

}
