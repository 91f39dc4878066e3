/*
 * Uploads one chunk of stored analytics payloads per run and deletes that chunk only after the
 * server accepts it. doWork reads the chunk and decodes each stored JSON payload into a map. It
 * then wraps the maps with the current user id and sends them synchronously. A thrown error or a
 * non-success response asks WorkManager for a retry, which leaves the rows in place for the next
 * attempt.
 */
package com.brirarel.analytics.scheduler

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brirarel.analytics.database.DaoPayload
import com.brirarel.analytics.database.PayloadEntity
import com.brirarel.analytics.model.EventContainer
import com.brirarel.analytics.model.UserHolder
import com.brirarel.analytics.network.AnalyticsService
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapter
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class UploadWorker(
    context: Context,
    params: WorkerParameters,
) : Worker(context, params), KoinComponent {

    private val service: AnalyticsService by inject()
    private val database: DaoPayload by inject()
    private val moshi: Moshi by inject()
    private val holder: UserHolder by inject()

    override fun doWork(): Result {
        val data: List<PayloadEntity> = getData()
        val userId = holder.userId
        val events = data.map { it.asMap() }

        val call = service.uploadEvent(EventContainer(userId, events))
        val result: kotlin.Result<Unit> = runCatching {
            val response = call.execute()
            // require turns an HTTP error status into a failure, so it is retried in the same way
            // as a network exception.
            require(response.isSuccessful)
        }.onFailure { it.printStackTrace() }

        return when {
            result.isSuccess -> {
                deleteData(data)
                Result.success()
            }
            else -> Result.retry()
        }
    }

    private fun getData(): List<PayloadEntity> {
        return database.getChunk()
    }

    private fun deleteData(data: List<PayloadEntity>) {
        database.delete(data)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun PayloadEntity.asMap(): Map<String, Any?> {
        // A null decode result becomes an empty map, so that row is still sent as an empty event.
        return moshi.adapter<Map<String, Any?>>().fromJson(payload).orEmpty()
    }
}
