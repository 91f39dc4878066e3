/*
 * Declares the book-screen callbacks that each analytics backend and the combiner implement, all
 * keyed by book id.
 */
package com.brirarel.analytics.screen

interface BookScreenAnalytics {

    fun onShareClick(bookId: String)

    fun onBuyClick(bookId: String)

    fun onOpen(
        sourceScreen: String?,
        bookId: String
    )

    fun onClose(bookId: String)

    fun onScrollFull(bookId: String)

    fun onPreview(bookId: String)
}
