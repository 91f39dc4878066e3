// Stand-in for the unserved Play in-app review (com.google.android.play:review); see ReviewManager.kt.
package com.google.android.play.core.review

import android.content.Context

object ReviewManagerFactory {
    @JvmStatic
    fun create(context: Context): ReviewManager = LocalReviewManager()
}
