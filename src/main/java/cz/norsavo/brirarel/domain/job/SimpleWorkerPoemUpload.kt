/*
 * Uploads every pending poem draft and reports each outcome with a system notification.
 * onWorkStarted builds one Single per pending draft, using getRequest to choose create or update,
 * and attaches error and success side effects to it. It then merges these Singles and blocks until
 * all of them finish. On an API error, the draft is marked with the server's error descriptor and
 * an error notification is posted. Any other error marks it with an empty descriptor and posts
 * nothing. On success, the pending entry is deleted and a synced notification is posted.
 */
package cz.norsavo.brirarel.domain.job

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.navigation.NavDeepLinkBuilder

import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.domain.network.ApiException
import cz.norsavo.brirarel.domain.repository.DraftRepository
import cz.norsavo.brirarel.model.CompoundErrorDescriptor
import cz.norsavo.brirarel.model.PendingDraft
import cz.norsavo.brirarel.model.Poem
import cz.norsavo.brirarel.util.doOnApiException
import cz.norsavo.brirarel.util.takeEllipsis

import io.reactivex.Single

class SimpleWorkerPoemUpload(private val repo: DraftRepository, private val context: Context) : SimpleWorker {

    override suspend fun onWorkStarted() {
        val sources = repo.fetchPending().map { pending ->
            getRequest(pending)
                    .doOnApiException { errorDescriptor ->
                        postNotification(errorDescriptor, pending)
                        repo.updateWithError(pending, errorDescriptor)
                    }
                    .doOnError { thr ->
                        if (thr !is ApiException) {
                            // Only errors that are not ApiException reach this branch, so the
                            // draft gets an empty CompoundErrorDescriptor and no notification is
                            // posted.
                            repo.updateWithError(pending, CompoundErrorDescriptor())
                        }
                    }
                    .doAfterSuccess {
                        // A successful upload removes the pending entry from the repository.
                        repo.deletePending(pending)
                    }
                    .doAfterSuccess {
                        postNotification(pending)
                    }
        }
        // With no pending drafts there is nothing to merge, so the method returns at once.
        if (sources.isEmpty()) return
        // merge subscribes to all uploads and blockingForEach waits for them. The first failure
        // ends the merged stream, disposes the remaining uploads and is rethrown from here.
        Single.merge(sources).blockingForEach { }
    }

    /**
     * isCreate selects createUnsafe for the draft; otherwise updateUnsafe is called with the draft
     * and pending.id.
     */
    private fun getRequest(pending: PendingDraft): Single<Poem.Published> = when {
        pending.isCreate -> repo.createUnsafe(pending.draft)
        else -> repo.updateUnsafe(pending.draft, pending.id)
    }

    private fun postNotification(pending: PendingDraft) {
        val channelId = createNotificationChannel()

        // The trimmed title goes through takeEllipsis(20) before it is formatted into the message
        // template.
        val message = context.getString(R.string.notification_poem_message).format(pending.draft.title.trim().takeEllipsis(20))
        // Tapping the notification opens myProfileFragment in the main navigation graph.
        val intent = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.navigation_main)
                .setDestination(R.id.myProfileFragment)
                .createPendingIntent()

        val notification = NotificationCompat.Builder(context, channelId)
                .setContentTitle(context.getString(R.string.notification_poem_synced))
                .setContentText(message)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.drawable.ic_stat_brirarel)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setGroup(PendingDraft::class.java.simpleName)
                .build()

        with(NotificationManagerCompat.from(context)) {
            // Both builders cancel and then notify with the same id, so an error or success
            // notification for this draft replaces the earlier one. The Long id is narrowed with
            // toInt, so 4294967297 becomes 1.
            cancel(pending.id.toInt())
            notify(pending.id.toInt(), notification)
        }
    }

    private fun postNotification(errorDescriptor: CompoundErrorDescriptor, pending: PendingDraft) {
        val channelId = createNotificationChannel()

        val message = context.getString(R.string.notification_poem_error)
        // The fixed error string becomes the notification title and errorUserMessage becomes its
        // body text.
        val title = errorDescriptor.errorUserMessage
        val intent = NavDeepLinkBuilder(context)
                .setGraph(R.navigation.navigation_main)
                .setDestination(R.id.myProfileFragment)
                .createPendingIntent()

        val notification = NotificationCompat.Builder(context, channelId)
                .setContentTitle(message)
                .setContentText(title)
                .setContentIntent(intent)
                .setAutoCancel(true)
                .setOnlyAlertOnce(true)
                .setSmallIcon(R.drawable.ic_stat_brirarel)
                .setColor(ContextCompat.getColor(context, R.color.colorAccent))
                .setGroup(CompoundErrorDescriptor::class.java.simpleName)
                .build()

        with(NotificationManagerCompat.from(context)) {
            cancel(pending.id.toInt())
            notify(pending.id.toInt(), notification)
        }
    }

    /**
     * Returns the channel id on every API level, but builds and registers the channel only on API
     * 26 and above.
     */
    private fun createNotificationChannel(): String {
        val channelId = context.getString(R.string.notification_channel_updates_id)

        // API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = context.getString(R.string.notification_channel_updates_name)
            val description = context.getString(R.string.notification_channel_updates_description)
            val importance = NotificationManager.IMPORTANCE_HIGH
            val channel = NotificationChannel(channelId, name, importance).apply {
                this.description = description
                lightColor = Color.RED
                enableLights(true)
                setShowBadge(true)
                enableVibration(true)
                // The first value is the start delay, then on and off times alternate in
                // milliseconds: no delay, then four 100 ms pulses separated by 100 ms pauses.
                vibrationPattern = longArrayOf(0, 100, 100, 100, 100, 100, 100, 100)
            }

            // Register the channel with the system
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // The channel is registered only when absent, so the call made before each
            // notification does not register it again.
            if (manager.getNotificationChannel(channelId) == null)
                manager.createNotificationChannel(channel)
        }

        return channelId
    }
}
