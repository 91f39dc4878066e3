/*
 * Receives push data messages, works out their type from the data map, turns them into a typed
 * object and passes it to the subclass's process method. Subclasses then build a notification in
 * three steps: getBuilder makes sure the channel exists and returns a builder, applyFrom fills in
 * the shared fields, and push posts it. Builders are cached per channel id in builderMap, so later
 * pushes on the same channel reuse and change the same builder. A new token is sent to the
 * registration repository only when the user is logged in.
 */
package cz.norsavo.brirarel.data.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rallemex.teanity.extensions.colorCompat
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.R
import cz.norsavo.brirarel.data.repository.RegistrationRepository
import cz.norsavo.brirarel.model.entity.push.NotificationChannelLocal
import cz.norsavo.brirarel.model.entity.push.PushData
import cz.norsavo.brirarel.model.entity.push.PushType
import cz.norsavo.brirarel.model.entity.push.PushTypedObject
import cz.norsavo.brirarel.model.entity.push.asTyped
import cz.norsavo.brirarel.util.assign
import org.koin.android.ext.android.inject
import timber.log.Timber

abstract class FirebaseMessagingGateService : FirebaseMessagingService() {

    private val registrationRepo: RegistrationRepository by inject()
    private val builderMap = mutableMapOf<String, NotificationCompat.Builder>()

    override fun onMessageReceived(message: RemoteMessage) {
        // A message with no data is treated as an empty map.
        val data = message.data ?: emptyMap()
        val rawType = data[PushData.TYPE.s]
            ?: PushType.UNDEFINED.s
        val type = try {
            // The type name is upper-cased before the enum lookup, so "status" becomes STATUS; a
            // name that doesn't match throws IllegalArgumentException and falls back to UNDEFINED.
            PushType.valueOf(rawType.toUpperCase())
        }
        catch (e: IllegalArgumentException) {
            e.printStackTrace()
            PushType.UNDEFINED
        }

        Timber.e("Notification data: $data")
        process(data.asTyped(type))
    }

    abstract fun process(data: PushTypedObject)

    override fun onMessageSent(message: String) {
    }

    override fun onNewToken(newToken: String) {
        // Token updates are skipped while not logged in.
        if (!Config.isLegallyLoggedIn()) return
        registrationRepo.updatePushToken(newToken).assign()
    }



    /**
     * Runs processChannel on every call, so the channel is registered before the builder is used.
     */
    fun getBuilder(local: NotificationChannelLocal): NotificationCompat.Builder {
        return getBuilder(processChannel(local))
    }

    private fun getBuilder(channelId: String): NotificationCompat.Builder {
        // One builder is kept per channel id for the life of the service, and a reused builder
        // keeps whatever an earlier push set on it. Callers must overwrite every field they depend
        // on.
        return builderMap.getOrPut(channelId) {
            NotificationCompat.Builder(this, channelId)
        }
    }


    /**
     * Fills title, text, icons and accent color from the push message.
     */
    protected fun applyFrom(
        builder: NotificationCompat.Builder,
        message: PushTypedObject
    ) = builder.apply {
        setContentTitle(message.title)
        setContentText(message.message)

        setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
        setSmallIcon(R.drawable.ic_stat_brirarel)

        // Falls back to white when colorCompat returns null.
        setColor(colorCompat(R.color.colorAccent) ?: Color.WHITE)
    }

    /**
     * Posting again with the same tag and id replaces the notification already shown instead of
     * adding a new one.
     */
    protected fun push(builder: NotificationCompat.Builder, id: Int, tag: String? = null) {
        ContextCompat.getSystemService(this, NotificationManager::class.java)
            ?.notify(tag, id, builder.build())
    }



    @SuppressLint("NewApi")
    private fun processChannel(local: NotificationChannelLocal) = with(local) {
        val channelId = getString(channelId)
        // Channels exist only from API 26 on; older versions just get back the id string.
        // createNotificationChannel is called on every lookup, and for an id that already exists
        // it doesn't create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getString(channelName)
            val channelDescription = getString(channelDescription)
            val channelImportance = local.channelImportance

            val channel = NotificationChannel(channelId, channelName, channelImportance)
            channel.description = channelDescription
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        channelId
    }
}
