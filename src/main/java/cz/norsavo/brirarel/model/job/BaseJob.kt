/*
 * Runs startBackgroundWork as a WorkManager job and maps how it ends. Returning normally gives
 * success, an ApiException gives failure without retry, and any other exception gives retry.
 */
package cz.norsavo.brirarel.model.job

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import cz.norsavo.brirarel.data.network.ApiException

abstract class BaseJob(context: Context, params: WorkerParameters) : Worker(context, params) {

	override fun doWork(): Result {
		return try {
			startBackgroundWork()
			Result.success()
		} catch (e: ApiException) {
			Result.failure()
		} catch (e: Exception) {
			Result.retry()
		}
	}

	abstract fun startBackgroundWork()

}
