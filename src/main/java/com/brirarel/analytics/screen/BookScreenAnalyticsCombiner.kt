/*
 * Forwards each book-screen callback to every wrapped implementation, in the order they were
 * passed to the constructor, with the same arguments. It holds no state of its own. With no
 * sources every call does nothing. An exception thrown by one source propagates and stops the
 * sources after it from being called.
 */
package com.brirarel.analytics.screen

class BookScreenAnalyticsCombiner(
    private vararg val sources: BookScreenAnalytics
) : BookScreenAnalytics {
    override fun onShareClick(bookId: String) {
        sources.forEach {
            it.onShareClick(bookId)
        }
    }

    override fun onBuyClick(bookId: String) {
        sources.forEach {
            it.onBuyClick(bookId)
        }
    }

    override fun onOpen(
        sourceScreen: String?,
        bookId: String
    ) {
        sources.forEach {
            it.onOpen(
                sourceScreen = sourceScreen,
                bookId = bookId
            )
        }
    }

    override fun onClose(bookId: String) {
        sources.forEach {
            it.onClose(bookId)
        }
    }

    override fun onScrollFull(bookId: String) {
        sources.forEach {
            it.onScrollFull(bookId)
        }
    }

    override fun onPreview(bookId: String) {
        sources.forEach {
            it.onPreview(bookId)
        }
    }
}
