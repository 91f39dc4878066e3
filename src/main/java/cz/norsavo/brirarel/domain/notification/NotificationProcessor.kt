/*
 * Builds the notification for one NotificationData, plus an optional group summary. A null summary
 * means NotificationDispatcherImpl posts only the item.
 */
package cz.norsavo.brirarel.domain.notification

import androidx.core.app.NotificationCompat
import cz.norsavo.brirarel.model.domain.NotificationData

interface NotificationProcessor {

    fun process(data: NotificationData): NotificationCompat.Builder

    fun processSummary(data: NotificationData): NotificationCompat.Builder?
}
