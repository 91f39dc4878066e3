/*
 * Forwards each of the ten poem-screen callbacks to every source given to the constructor, in
 * argument order and with the arguments unchanged. The methods appear in a different order from
 * the interface, which does not change behavior. With no sources every call does nothing, and an
 * exception thrown by one source skips the sources after it.
 */
package com.brirarel.analytics.screen

internal class PoemScreenAnalyticsCombiner(
    private vararg val sources: PoemScreenAnalytics
) : PoemScreenAnalytics {

    override fun onReportClick(id: Long) {
        sources.forEach { source ->
            source.onReportClick(id)
        }
    }

    override fun onCommentSent(id: Long) {
        sources.forEach { source ->
            source.onCommentSent(id)
        }
    }

    override fun onShareClick(id: Long) {
        sources.forEach { source ->
            source.onShareClick(id)
        }
    }

    override fun onBookmarkClick(id: Long) {
        sources.forEach { source ->
            source.onBookmarkClick(id)
        }
    }

    override fun onOpen(sourceScreen: String?, sort: String?, id: Long) {
        sources.forEach { source ->
            source.onOpen(sourceScreen, sort, id)
        }
    }

    override fun onClose(userId: Long, poemId: Long, source: String?, sort: String?) {
        // The lambda parameter is named s because source already names the method's String?
        // argument. Naming it source would shadow that argument, and the call would then receive a
        // source object where the string is expected.
        sources.forEach { s ->
            s.onClose(userId, poemId, source, sort)
        }
    }

    override fun onThreadUnfold(userId: Long, commentId: Long) {
        sources.forEach { source ->
            source.onThreadUnfold(userId, commentId)
        }
    }

    override fun onEnteringScreen(userId: Long, commentId: Long) {
        sources.forEach { source ->
            source.onEnteringScreen(userId, commentId)
        }
    }

    override fun onLeavingScreen(userId: Long, commentId: Long) {
        sources.forEach { source ->
            source.onLeavingScreen(userId, commentId)
        }
    }

    override fun onScrollFull(userId: Long, poemId: Long) {
        sources.forEach { source ->
            source.onScrollFull(userId, poemId)
        }
    }
}
