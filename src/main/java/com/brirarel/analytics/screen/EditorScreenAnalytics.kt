/*
 * Declares the editor-screen callbacks that each analytics backend and the combiner implement;
 * poem ids are nullable.
 */
package com.brirarel.analytics.screen

import com.brirarel.analytics.option.EditorScreenSource

interface EditorScreenAnalytics {

    fun onWrite(
        source: EditorScreenSource,
        isPublic: Boolean,
        poemId: Long?
    )

    fun onPublish(tags: List<String>)

    fun onBackClick(
        isSaved: Boolean,
        poemId: Long?
    )
}
