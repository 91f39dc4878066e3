/*
 * Forwards each editor-screen callback, with unchanged arguments, to every wrapped implementation
 * in constructor order. It keeps no state. With no sources a call does nothing, and an exception
 * from one source skips the sources after it.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.option.EditorScreenSource

class EditorScreenAnalyticsCombiner(
    private vararg val sources: EditorScreenAnalytics
) : EditorScreenAnalytics {
    override fun onWrite(
        source: EditorScreenSource,
        isPublic: Boolean,
        poemId: Long?
    ) {
        sources.forEach {
            it.onWrite(
                source = source,
                isPublic = isPublic,
                poemId = poemId
            )
        }
    }

    override fun onPublish(tags: List<String>) {
        sources.forEach {
            it.onPublish(tags)
        }
    }

    override fun onBackClick(isSaved: Boolean, poemId: Long?) {
        sources.forEach {
            it.onBackClick(
                isSaved = isSaved,
                poemId = poemId
            )
        }
    }
}
