/*
 * Forwards each book callback to every wrapped implementation in constructor order; with none it
 * does nothing, and a throwing source stops the rest.
 */
package com.brirarel.analytics

class BookAnalyticsCombiner(

    private vararg val sources: BookAnalytics

) : BookAnalytics {

    override fun onViewBookstore() {

        sources.forEach { source -> source.onViewBookstore() }

    }

    override fun onEnteringScreen(bookId: String, source: String?) {

        sources.forEach { src -> src.onEnteringScreen(bookId, source) }

    }

    override fun onLeavingScreen(bookId: String, source: String?) {

        sources.forEach { src -> src.onLeavingScreen(bookId, source) }

    }

}
