/*
 * Runs the injected SimpleWorker as WorkManager jobs that need a network connection. There is a
 * unique daily job with exponential backoff, and a unique one-off job that is requested on each
 * foreground return once schedule has registered the lifecycle observer. Both requests keep
 * existing work of the same name, so repeated calls add nothing. awaitCompletion lets callers wait
 * until no job carrying this class's name as its tag is running.
 */
package cz.norsavo.brirarel.domain.job

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import java.util.concurrent.TimeUnit
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class PeriodicWorker(context: Context, params: WorkerParameters):
    CoroutineWorker(context, params), KoinComponent {

    /** Called on first access, so on the worker thread. */
    private val worker: SimpleWorker by inject()

    /**
     * Reports success as soon as onWorkStarted returns, whatever that worker did.
     */
    override suspend fun doWork(): Result {
        worker.onWorkStarted()

        return Result.success()
    }

    companion object {
        /**
         * Suspends until no work tagged with this class's name is RUNNING; an empty list resumes at
         * the first emission.
         */
        suspend fun awaitCompletion(manager: WorkManager) = suspendCancellableCoroutine<Unit> {
            // WorkManager tags each request with its worker class name by default, so this covers
            // both the periodic and the one-off jobs.
            val infoLiveData: LiveData<List<WorkInfo>> = manager.getWorkInfosByTagLiveData(PeriodicWorker::class.java.name)
            val infoObserver = object : Observer<List<WorkInfo>> {
                override fun onChanged(infoList: List<WorkInfo>) {
                    // Only RUNNING entries keep the wait going; ENQUEUED or finished ones count as
                    // done.
                    val r = infoList.any { it.state == WorkInfo.State.RUNNING }
                    if (!r) {
                        // Removing the observer before resuming keeps a later emission from
                        // resuming the continuation a second time.
                        infoLiveData.removeObserver(this)
                        it.resume(Unit)
                    }
                }
            }
            // observeForever must be called on the main thread, so callers have to suspend there.
            // The observer stays registered until it is removed above or on cancellation.
            infoLiveData.observeForever(infoObserver)

            it.invokeOnCancellation {
                infoLiveData.removeObserver(infoObserver)
            }
        }

        fun schedule(manager: WorkManager) {
            val request = PeriodicWorkRequestBuilder<PeriodicWorker>(1, TimeUnit.DAYS)
                .setConstraints(getConstraints())
                .setBackoffCriteria(
                    BackoffPolicy.EXPONENTIAL,
                    5,
                    TimeUnit.MINUTES,
                ).build()

            // KEEP leaves an existing schedule under this name untouched, so its period is not
            // restarted.
            manager.enqueueUniquePeriodicWork(
                "data-sync-worker",
                ExistingPeriodicWorkPolicy.KEEP,
                request,
            )

            // addObserver expects the main thread, and each call adds another observer.
            ProcessLifecycleOwner.get().lifecycle.addObserver(LifecycleJobScheduler(manager))
        }

        /**
         * A delay of 0 makes the job eligible at once, still subject to the network constraint.
         */
        fun runOnce(manager: WorkManager, delayMinutes: Long = 0) {
            val request = OneTimeWorkRequestBuilder<PeriodicWorker>()
                .setConstraints(getConstraints())
                .setInitialDelay(
                    delayMinutes,
                    TimeUnit.MINUTES,
                )
                .build()

            manager.enqueueUniqueWork(
                "data-sync-once",
                ExistingWorkPolicy.KEEP,
                request,
            )
        }


        /**
         * Any connected network satisfies this, metered or not.
         */
        private fun getConstraints(): Constraints {
            return Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
        }
    }
}
