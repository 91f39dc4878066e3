/*
 * Queues one delayed UploadWorker run through WorkManager, gated on a connected network and a
 * battery that is not low. Enqueueing the request as unique work with KEEP means repeated schedule
 * calls while that run is still pending leave it untouched instead of stacking uploads.
 */
package com.brirarel.analytics.scheduler

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

class DispatchSchedulerImpl(private val manager: WorkManager) : DispatchScheduler {

    override fun schedule() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .setRequiresBatteryNotLow(true)
            .build()
        val workRequest = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .keepResultsForAtLeast(0, TimeUnit.SECONDS)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
            .setInitialDelay(5, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .addTag(TagUpload)
            .build()

        manager.enqueueUniqueWork(WorkName, ExistingWorkPolicy.KEEP, workRequest)
    }

    companion object {
        private const val WorkName = "analytics-bounce-upload"
        private const val TagUpload = "analytics-upload"
    }
}
