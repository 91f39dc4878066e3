// Stand-in for the unserved Play in-app review (com.google.android.play:review). There is no Play
// Store here to show the review card, so a flow request succeeds and launching it completes at
// once without showing anything, as the real flow does when the quota is used up. Written from the
// project's caller (ui/home/HomeFragment: requestReviewFlow, launchReviewFlow).
package com.google.android.play.core.review

import android.app.Activity
import com.google.android.play.core.tasks.Task

interface ReviewManager {
    fun requestReviewFlow(): Task<ReviewInfo>
    fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?>
}

internal class LocalReviewManager : ReviewManager {

    override fun requestReviewFlow(): Task<ReviewInfo> = Task<ReviewInfo>().apply { succeed(ReviewInfo()) }

    override fun launchReviewFlow(activity: Activity, reviewInfo: ReviewInfo): Task<Void?> =
        Task<Void?>().apply { succeed(null) }
}
