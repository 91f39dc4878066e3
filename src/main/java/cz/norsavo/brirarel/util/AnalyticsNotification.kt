/*
 * Logs notification-screen enter and leave analytics events, with the current user id, as
 * notification list items become visible or hidden.
 */
package cz.norsavo.brirarel.util

import com.brirarel.analytics.ApplicationAnalytics
import com.brirarel.analytics.util.PositionDetectingObserver
import com.brirarel.arch.adapter.GenericAdapter
import cz.norsavo.brirarel.Config
import cz.norsavo.brirarel.model.NotificationRvItem

/**
 * Each callback looks up the item at the reported position and sends its id; a position with no
 * item sends nothing.
 */
class AnalyticsNotification(
    analytics: ApplicationAnalytics,
    adapter: GenericAdapter<NotificationRvItem>
) : PositionDetectingObserver(
    onViewVisible = { adapter.getItemAt(it)?.let { item ->
        analytics.screen.notification.onEnteringScreen(
            userId = Config.userId,
            notificationId = item.item.id
        )
    } },
    onViewHidden = { adapter.getItemAt(it)?.let { item ->
        analytics.screen.notification.onLeavingScreen(
            userId = Config.userId,
            notificationId = item.item.id
        )
    } }
)
