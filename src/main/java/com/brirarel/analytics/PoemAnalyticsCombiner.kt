/*
 * Forwards each poem callback with its arguments unchanged to every wrapped implementation, in
 * constructor order. With no sources each call does nothing; an exception from one source
 * propagates and skips the sources after it.
 */
package com.brirarel.analytics

import com.brirarel.analytics.option.HomeSort
import com.brirarel.analytics.option.PoemSource

class PoemAnalyticsCombiner(

    private vararg val sources: PoemAnalytics

) : PoemAnalytics {

    override fun onLikeClick(id: Long) {

        sources.forEach { source -> source.onLikeClick(id) }

    }

    override fun onLikeUndoClick(id: Long) {

        sources.forEach { source -> source.onLikeUndoClick(id) }

    }

    override fun onEnteringScreen(userId: Long, poemId: Long, source: PoemSource, sort: HomeSort?) {

        // Arguments pass through untouched, so each implementation formats source and sort its own
        // way.
        sources.forEach { src -> src.onEnteringScreen(userId, poemId, source, sort) }

    }

    override fun onLeavingScreen(userId: Long, poemId: Long, source: PoemSource, sort: HomeSort?) {

        sources.forEach { src -> src.onLeavingScreen(userId, poemId, source, sort) }

    }

    override fun onDeleteClick(id: Long) {

        sources.forEach { src -> src.onDeleteClick(id) }

    }

}
